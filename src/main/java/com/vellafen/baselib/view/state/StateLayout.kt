package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var status: StateStatus = StateStatus.DEFAULT
        private set

    val defaultView: View? get() = if (childCount > 0) getChildAt(0) else null

    private val messageView: TextView by lazy {
        TextView(context).also {
            it.gravity = Gravity.CENTER
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun showView(view: View?, message: CharSequence?) {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (getChildAt(i) === view) View.VISIBLE else View.GONE
        }
        if (view === messageView) {
            messageView.text = message
        }
        status = if (view === defaultView) StateStatus.DEFAULT else StateStatus.MESSAGE
    }

    fun showMessage(message: CharSequence?) {
        showView(messageView, message)
    }

    fun showError(message: CharSequence?) {
        showView(messageView, message)
        status = StateStatus.ERROR
    }
}
