/*
 * Forwards clicks to toolbarListener.onBackClick, read at click time, and does nothing when no
 * listener is set.
 */
package app.ui.listeners

import android.view.View
import com.mc.cpyr.running.common.widgets.CommonToolbar

class ToolbarNavListener(private val toolbar: CommonToolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onBackClick()
    }
}
