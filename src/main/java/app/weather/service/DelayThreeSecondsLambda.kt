/*
 * Suspending callable that passes its stored context and 3L to setWidgetDelay.
 */
package app.weather.service

import android.content.Context
import app.ui.base2.widget.setWidgetDelay

class DelayThreeSecondsLambda(val appContext: Context) {
    suspend operator fun invoke() {
        setWidgetDelay(appContext, 3L)
    }
}
