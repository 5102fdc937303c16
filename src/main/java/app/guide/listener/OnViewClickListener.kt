/*
 * Click callback that returns a Boolean to its caller, unlike View.OnClickListener.
 */
package app.guide.listener

import android.view.View

interface OnViewClickListener {
    fun onClick(view: View): Boolean
}
