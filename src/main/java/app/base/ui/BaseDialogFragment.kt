/*
 * Extends DialogBuilder with Int results and with chains of overridable window settings.
 * Background, width, height, theme and animation each resolve down a chain to a default.
 * DialogBuilder.onStart applies the background and size, this class's onCreate applies the theme,
 * and its onStart applies gravity and animation.
 */
package app.base.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.ui.dialog.common.DialogBuilder
import io.reactivex.rxjava3.core.Observable

/**
 * A dialog page that reports result codes: [setResult] (or its other names) posts a code at once
 * and keeps it as [resultCode]; the callback form of [showForResult] gets the last code (null when
 * none was set) when the page is destroyed. Pages name the same window hooks differently; each
 * name falls through to the next.
 */
abstract class BaseDialogFragment : DialogBuilder<Int>() {

    /**
     * The last code passed through onResult; resultCode reads it.
     */
    private var lastResult: Int? = null

    /**
     * Set by setDialogWidth and read at the end of the width chain; it stays WRAP_CONTENT until
     * then.
     */
    private var layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    var resultCode: Int?
        get() = lastResult
        set(value) {
            // Assigning null only clears the stored code and posts nothing; a non-null value goes
            // through onResult, which stores it and posts it.
            if (value == null) {
                lastResult = null
            } else {
                onResult(value)
            }
        }

    open fun getBackgroundDrawable(): Drawable? = createBackground()

    open fun createBackground(): Drawable? = getBackground()

    open fun getBackground(): Drawable? = getDialogBackground()

    open fun getDialogBackground(): Drawable? = getWindowBackground()

    /**
     * End of the background chain; null makes DialogBuilder.onStart leave the window's own
     * background in place.
     */
    open fun getWindowBackground(): Drawable? = null

    open fun getDialogWidth(): Int = getWidth()

    open fun getWidth(): Int = getLayoutWidth()

    open fun getLayoutWidth(): Int = layoutWidth

    fun setDialogWidth(width: Int) {
        layoutWidth = width
    }

    open fun getDialogHeight(): Int = getHeight()

    open fun getHeight(): Int = getMaxHeight()

    open fun getMaxHeight(): Int = getWindowHeight()

    open fun getWindowHeight(): Int = getPeekHeight()

    /**
     * End of the height chain; the default is WRAP_CONTENT.
     */
    open fun getPeekHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogTheme(): Int = getThemeResId()

    open fun getThemeResId(): Int = getWindowTheme()

    /**
     * Zero or a negative value means no style, because onCreate calls setStyle only for a positive
     * theme.
     */
    open fun getWindowTheme(): Int = 0

    open fun getAnimResId(): Int = getAnimationStyle()

    open fun getAnimationStyle(): Int = 0

    /**
     * Zero leaves the window's gravity unchanged, because onStart applies only values above zero.
     */
    open fun getDialogGravity(): Int = 0

    open fun getDialogId(): Int = 0

    override fun backgroundDrawable(): Drawable? = getBackgroundDrawable()

    override fun dialogWidth(): Int = getDialogWidth()

    override fun dialogHeight(): Int = getDialogHeight()

    /**
     * The code is stored before the parent posts it, so a subscriber that reads resultCode from
     * its callback already sees the new code.
     */
    override fun onResult(result: Int) {
        lastResult = result
        super.onResult(result)
    }

    fun setBarColor(color: Int) {
        // This has no effect until the dialog exists, because dialog is null before then.
        dialog?.window?.statusBarColor = color
    }

    fun request(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    fun showForResult(manager: FragmentManager, tag: String?, onResult: (Int?) -> Unit) {
        // Next and error events are ignored. Only completion, which comes when the page is
        // destroyed, reads resultCode. If the stream ends with an error, onResult is never called.
        showForResult(manager, tag).subscribe({}, {}, { onResult(resultCode) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate because setStyle affects only dialogs created after the call.
        val theme = getDialogTheme()
        if (theme > 0) {
            setStyle(STYLE_NO_TITLE, theme)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after DialogBuilder.onStart has set the background and size; window is null when no
        // dialog is shown.
        dialog?.window?.apply {
            val gravity = getDialogGravity()
            if (gravity > 0) {
                setGravity(gravity)
            }
            val animations = getAnimResId()
            if (animations > 0) {
                setWindowAnimations(animations)
            }
        }
    }
}
