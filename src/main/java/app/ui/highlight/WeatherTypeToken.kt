/*
 * Captures the generic DailyResponse<DailyData> type so Gson can deserialize weather responses.
 */
package app.ui.highlight

import com.google.gson.reflect.TypeToken as TypeCapture
import app.weather.model.DailyData
import app.weather.model.DailyResponse

class WeatherTypeToken : TypeCapture<DailyResponse<DailyData>>()
