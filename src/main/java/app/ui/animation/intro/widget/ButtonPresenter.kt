/*
 * Set up through its fields. show inflates layoutRes, lets clickListener bind the view and builds
 * a PopupWindow. updateButton then displays it below an anchor, and dismiss hides it.
 */
package app.ui.animation.intro.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class ButtonPresenter {

    fun interface Binder {
        fun bind(view: View, presenter: ButtonPresenter)
    }

    var isCancelable = true
    var context: Context? = null
    var title: CharSequence? = null
    var layoutRes = 0
    var dismissOnClick = false
    var clickListener: Binder? = null
    var arrowListener: PopupWindow.OnDismissListener? = null

    private var popup: PopupWindow? = null

    fun show(): ButtonPresenter {
        // context must be set first; a null context throws IllegalArgumentException here.
        val view = LayoutInflater.from(requireNotNull(context)).inflate(layoutRes, null)
        clickListener?.bind(view, this)
        // isCancelable is passed as focusable; outside touches reach the popup when isCancelable
        // or dismissOnClick is set, e.g. false and true still enable them.
        popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, isCancelable).apply {
            isOutsideTouchable = isCancelable || dismissOnClick
            // Setting a background lets outside touches dismiss the popup on older platform
            // versions.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(arrowListener)
        }
        return this
    }

    /**
     * True only while the popup is on screen, so false before show and after dismiss.
     */
    fun isReady(): Boolean = popup?.isShowing == true

    fun updateButton(anchor: View, xOff: Int, yOff: Int) {
        popup?.showAsDropDown(anchor, xOff, yOff)
    }

    fun dismiss() {
        popup?.dismiss()
    }
}
