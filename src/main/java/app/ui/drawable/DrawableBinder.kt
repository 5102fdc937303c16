/*
 * Sets a view's background to a drawable created from the given spec.
 */
@file:JvmName("DrawableBinder")

package app.ui.drawable

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

fun applyBackground(view: View, style: DrawableLoader.DrawableSpec) {
    view.background = style.createDrawable()
}
