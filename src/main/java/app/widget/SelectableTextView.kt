/*
 * A text view that hands auto-sizing and base text size to a helper while it is attached to a
 * window. That helper work is skipped in the layout editor. The text turns bold when the view is
 * selected and returns to normal weight when it is deselected.
 */
package app.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.text.App as TextHelper

class SelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    val helper = TextHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode, such as a layout preview, the helper is not called.
        if (isInEditMode) return
        helper.autoSize()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        helper.onDetached()
    }

    fun setBaseTextSize(baseTextSize: Float) {
        helper.setBaseTextSize(baseTextSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Passing a style together with the current typeface keeps the same font family and
            // switches it to bold.
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // Typeface.create is needed here because setTypeface with a NORMAL style would keep an
            // already bold typeface unchanged.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}
