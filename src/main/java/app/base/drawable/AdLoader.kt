/*
 * A ColorDrawable filled with the given colour.
 */
package app.base.drawable

import android.content.Context
import android.graphics.drawable.ColorDrawable

class AdLoader(context: Context?, color: Int) : ColorDrawable(color)
