package app.base.ui.core.view.state.loading

/** A page that shows a loading view while its content loads. */
interface TabPageContract {
    fun showLoading()

    fun onLoadComplete(data: Boolean, error: Throwable?)

    fun setRefreshing(refreshing: Boolean, error: Throwable?) {
        if (refreshing) showLoading() else onLoadComplete(true, error)
    }

    fun showError(show: Boolean, error: Throwable?) {
        onLoadComplete(!show, error)
    }
}
