/*
 * Resolves colorAccent from the context's theme; when the theme lacks the attribute, the result
 * stays 0.
 */
package app.base.ui.kit.util.theme

import android.content.Context
import android.util.TypedValue

/** The theme's accent colour. */
fun Context.accentColor(): Int {
    val value = TypedValue()
    theme.resolveAttribute(android.R.attr.colorAccent, value, true)
    return value.data
}
