/*
 * Converts a dp value to whole pixels through DisplayUtil.dpToPx.
 */
package app.widget.util.display

import app.network2.DisplayUtil

val Float.dp: Int get() = DisplayUtil.dpToPx(this)
