package app.home.video.ad

import android.view.View
import app.loading.MainNavigationObserver
import kotlin.coroutines.resume

internal class EmptyViewRunnable(private val host: MainNavigationObserver) : Runnable {
    override fun run() {
        val loading = host.owner.outer
        loading.listener?.dismiss()
        loading.pendingLoad.set(false)
        loading.binding.mainEmpty.visibility = View.VISIBLE
        host.continuation.resume(false)
    }
}
