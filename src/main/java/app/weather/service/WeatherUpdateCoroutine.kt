package app.weather.service

import android.content.Context
import support.text.StringDecoder as Base64Codec
import app.weather.view.showTempError
import app.weather.view.work.WidgetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherUpdateCoroutine(
    private val service: WeatherService,
    private val context: Context,
) {

    suspend operator fun invoke() {

        WidgetManager.setWidgetUpdate(context, 0L)
        withContext(Dispatchers.Main) {
            showTempError(service, Base64Codec.decode(byteArrayOf(), 77))
        }
    }
}
