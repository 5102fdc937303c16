/*
 * Shows a tab's loaded result in the host. A non-null fragment goes into the container with the
 * placeholder hidden, while a null one leads to a text message.
 */
package app.tab.container

import android.view.View
import androidx.fragment.app.Fragment
import app.media.model.Callback
import app.media.model.TaggedValue
import app.crash.log.FragmentLogger

class TabFragmentConsumer<T> (
    private val host: TabContainerActivity
) : Callback<T> {
    override fun accept(input: T) {
        val data = input as TaggedValue
        val fragment = data.value as Fragment?
        if (fragment != null) {
            host.binding.placeholderView.visibility = View.GONE
            FragmentLogger.showFragment(host.childFragmentManager, fragment, host.binding.fragmentContainer.id, "")
        } else {
            // The progress view is hidden right after showProgress, and a null label shows as
            // empty text.
            host.showProgress()
            host.binding.progressView.visibility = View.GONE
            host.binding.messageText.text = data.label ?: ""
        }
    }
}
