package app.withdraw.coin.fragment

/**
 * The steps of a click on a cell of the coin page's watch-video strip, each holding the step it came from:
 * the clicked cell ([Dialog]: the page's strip listener and the cell's position), the video played for it,
 * and its award ([App]), which [WithdrawTask] shows and then reads the page and the cell back through.
 */
class LifecycleObserver(val dialog: Dialog) {

    class Dialog(val parent: ItemChangeListener, val position: Int)

    class App(val parent: LifecycleObserver)
}
