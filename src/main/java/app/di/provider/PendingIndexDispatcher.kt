package app.di.provider

import io.reactivex.rxjava3.functions.Action

/** Once an ad row is in, inserts the next one if a position was posted meanwhile. */
class PendingIndexDispatcher(private val loader: PageLoader) : Action {
    override fun run() {
        if (loader.pageNumberSubject.value != null) loader.loadPendingPage()
    }
}
