/*
 * Observes a nullable Boolean loading flag and shows or hides the fragment's loading views.
 */
package app.scenes.lottie.ui

import android.view.View
import androidx.lifecycle.Observer

/**
 * 加载中观察者
 *
 */
class LoadingObserver(private val holder: LottieAnimFragment): Observer<Any?> {
    override fun onChanged(value: Any?) {
        val isLoading = value as Boolean?
        if (isLoading == true) {
            holder.requireBinding().loadingInclude.loadingText.visibility = View.VISIBLE
        } else {
            // Only a visible loading text triggers the hide, and the whole loading include is
            // hidden, not just the text.
            if (holder.requireBinding().loadingInclude.loadingText.visibility == View.VISIBLE) {
                holder.requireBinding().loadingInclude.root.visibility = View.INVISIBLE
            }
        }
    }
}
