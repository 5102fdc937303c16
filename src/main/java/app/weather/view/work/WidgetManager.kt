/*
 * Forwards context and delaySeconds to setWidgetDelay and returns its result.
 */
package app.weather.view.work

import android.content.Context
import app.ui.base2.widget.setWidgetDelay

object WidgetManager {
    fun setWidgetUpdate(context: Context, delaySeconds: Long) = setWidgetDelay(context, delaySeconds)
}
