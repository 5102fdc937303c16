/*
 * Makes a span of text clickable so a tap runs the given callback. It is drawn in the link color
 * with no underline, and the tap shows no highlight.
 */
package app.mine.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class CallbackSpan(
    val callback: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (widget is TextView) {
            widget.highlightColor = Color.TRANSPARENT
        }
        callback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.setColor(ds.linkColor)
        ds.isUnderlineText = false
    }
}
