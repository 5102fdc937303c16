/*
 * A callback that truncates its numeric argument with toInt, so 3.7 counts as 3 and does not go
 * home.
 */
package app.mine.redpack.click

import app.wallet.ui.nav.Navigation as Navigator

/** 结果码不是 1 也不是 3 时调用 [Navigator.goHome] */
object ModeCheckFunction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val code = (p1 as Number).toInt()
        if (code != 1 && code != 3) {
            Navigator.goHome()
        }
    }
}
