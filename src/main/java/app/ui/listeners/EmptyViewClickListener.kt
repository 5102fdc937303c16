/*
 * Forwards clicks to the EmptyView's clickListener, read at click time, and does nothing when that
 * listener is null.
 */
package app.ui.listeners

import android.view.View
import com.mc.cpyr.running.common.widgets.EmptyView

class EmptyViewClickListener(private val emptyView: EmptyView) : View.OnClickListener {
    override fun onClick(v: View?) {
        emptyView.clickListener?.onClick(v)
    }
}
