/*
 * createItemView returns a single-line, end-ellipsized TextView filled with a message and tagged
 * with the current position.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

/** A one-line text flipper: shows [messages] one after another, each sliding in over the last. */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    var messages: List<CharSequence> = emptyList()
    var position = 0
    var isAnimating = false
    var animDuration = 1000
    var hasCustomAnimDuration = false

    fun createItemView(message: CharSequence): View {
        // Reuses the child after the displayed one, wrapping over three slots, so displayedChild 2
        // looks at index 0; when that slot is empty or isn't a TextView, a new view is built but
        // not added here.
        val view = getChildAt((displayedChild + 1) % 3) as? TextView ?: TextView(context).apply {
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
        view.text = message
        view.tag = position
        return view
    }
}
