/*
 * Focus-change callback that receives the view and its new focus state and returns a Boolean.
 */
package app.guide.listener

import android.view.View

interface OnViewFocusListener {
    fun onFocusChanged(guideView: View, focus: Boolean): Boolean
}
