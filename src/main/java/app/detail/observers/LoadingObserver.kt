/*
 * Shows the host page's progress bar while loading is true, and sets it to GONE otherwise.
 */
package app.detail.observers

import android.view.View
import androidx.lifecycle.Observer
import app.web2.WebPageActivity

class LoadingObserver(val host: WebPageActivity) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        host.binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
