/*
 * Ends a loading wait: it dismisses the listener, clears the in-progress flag, shows the empty
 * view, and then resumes the suspended observer with false.
 */
package app.home.video.ad

import android.view.View
import app.loading.LoadingActivity.ObserveSuspendBlock.MainNavigationObserver
import kotlin.coroutines.resume

internal class EmptyViewRunnable(private val host: MainNavigationObserver) : Runnable {
    override fun run() {
        val loading = host.owner.outer
        loading.listener?.dismiss()
        loading.loadInProgress.set(false)
        loading.binding.emptyView.visibility = View.VISIBLE
        host.continuation.resume(false)
    }
}
