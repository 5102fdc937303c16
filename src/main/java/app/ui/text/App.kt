/*
 * Keeps a TextView's text size at a base size times a shared font scale ratio. The constructor
 * reads the base size from the styled attribute or the view itself, autoSize subscribes the
 * observer to the global ratio, and onDetached unsubscribes it; setBaseTextSize and each ratio
 * update both recompute the size from both values.
 */
package app.ui.text

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.main.common.settings.display.AppConfig as DisplaySettings
import app.ui.Styleables
import support.text.StringDecoder as StringCodec

// Scales the text size of a TextView by the shared scale value.
class App(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    @JvmField var textSize: Float = 1.0f
    @JvmField var scale: Float = 1.0f
    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel values from getDimension and
     * textView.textSize.
     */
    @JvmField var unit: Int = 0

    init {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, Styleables.SCALED_TEXT, defStyleAttr, 0)
        textSize = ta.getDimension(0, 0F)
        unit = 0
        ta.recycle()

        // Fall back to the view's own size when no dimension was set.
        if (textSize < 1.0f) {
            textSize = textView.textSize
        }
    }

    @JvmField val scaleObserver: Observer<Float> =
        Observer { value ->
            scale = value
            // Example: base 30 px at ratio 1.2 gives 36 px.
            textView.setTextSize(unit, textSize * scale)
        }

    fun autoSize() {
        val owner: LifecycleOwner? = (textView.context as? FragmentActivity)
            ?: ((textView.context as? ContextWrapper)?.baseContext as? FragmentActivity)
        if (owner != null) {
            DisplaySettings.global().baseFontSizeRatio().observe(owner, scaleObserver)
        } else {
            // Without a FragmentActivity the observer stays registered until onDetached removes
            // it.
            DisplaySettings.global().baseFontSizeRatio().observeForever(scaleObserver)
        }
    }

    fun onDetached() {
        DisplaySettings.global().baseFontSizeRatio().removeObserver(scaleObserver)
    }

    fun setBaseTextSize(baseTextSize: Float) {
        textSize = baseTextSize
        // Reuses the last ratio, which is 1.0 until one arrives.
        textView.setTextSize(unit, textSize * scale)
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 255)
        }
    }
}
