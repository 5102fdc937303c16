/*
 * Stacks a countdown label and a hidden close icon in the same space. On attach it disables itself
 * and starts a CloseCountdownTimer for remainingSeconds, ticking each second.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.files.filter.CrashReporter
import app.ui.widget.CloseCountdownTimer

/** A close button that counts down its seconds first and only then shows its icon and takes clicks. */
class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val countdownText = TextView(context).apply { gravity = Gravity.CENTER }
    val closeIcon = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        visibility = GONE
    }
    /**
     * Read only when the timer is created, so it must be set before attach; 3 gives a 3000 ms
     * timer.
     */
    var remainingSeconds = 3
    private var timer: CloseCountdownTimer? = null

    init {
        addView(countdownText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(closeIcon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A running timer or an icon that is already visible prevents a restart on reattach; after
        // stopCountDown, the next attach starts a fresh countdown unless the icon is already
        // showing.
        if (timer == null && closeIcon.visibility != VISIBLE) {
            isEnabled = false
            timer = CloseCountdownTimer(this, remainingSeconds * 1000L, 1000L).also { it.start() }
        }
    }

    fun stopCountDown() {
        timer?.cancel()
        timer = null
    }

    fun release() = stopCountDown()

    companion object {
        @JvmStatic
        fun getLogger(view: CountDownCloseView): CrashReporter.Logger = CrashReporter.tag(view.javaClass.simpleName)
    }
}
