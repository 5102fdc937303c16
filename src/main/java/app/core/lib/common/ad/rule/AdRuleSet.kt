/*
 * Reads sizes from the display metrics of the component context held by AppComponentHolder on each
 * call, so they follow the current resources.
 */
package app.core.lib.common.ad.rule

import android.view.ViewGroup
import app.files.filter.AppComponentHolder
import kotlin.math.roundToInt
import kotlin.random.Random

/** Screen measures that dialogs and ad views size themselves by. */
object AdRuleSet {

    /** The screen width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight()

    /**
     * This is 85% of the width, rounded: a 1080-pixel screen gives 918.
     */
    @JvmStatic
    fun dialogWidth(): Int = (screenWidth() * 0.85f).roundToInt()

    @JvmStatic
    fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * This is 16 dp in pixels: at density 2.75 that is 44.
     */
    @JvmStatic
    fun horizontalPadding(): Int = (16 * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun defaultIndex(): Int = 0

    /**
     * Returns a value from 0 to 3.
     */
    @JvmStatic
    fun random(): Int = Random.nextInt(4)
}
