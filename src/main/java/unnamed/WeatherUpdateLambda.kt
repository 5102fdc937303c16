package unnamed

import android.view.View
import app.weather.city.store.db.entity.GeoItem
import app.weather.client.core.data.remote.api.response.ChildPanelBinding
import app.weather.client.core.data.remote.api.response.HourlyForecast
import app.weather.format.WeatherFormatter
import app.weather.format.WeatherIconMapper
import app.weather.feature.home.ui.widget.card.forecast.holder.WeatherHolder
import kotlin.jvm.internal.Lambda
import json.tools.parse.JsonParser

/**
 * Lambda that updates weather UI based on forecast data.
 * type 0: current weather, type 1: hourly forecast.
 */
class WeatherUpdateLambda(
        val type: Int,
        val holder: Any
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(data: Any?): Any {
        when (type) {
            0 -> {
                val item = data as GeoItem
                if (item.name.length > 0) {
                    val code = item.code
                    if (!code.isNullOrEmpty()) {
                        val binding = JsonParser.fromJson(code, ChildPanelBinding::class.java)
                        if (binding != null) {
                            val wh = holder as WeatherHolder
                            wh.mBinding.temperature.visibility = View.VISIBLE
                            wh.mBinding.weatherIcon.visibility = View.VISIBLE
                            val iconRes = WeatherIconMapper.getSkyIconDay(binding.icon.orEmpty())
                            wh.mBinding.weatherIcon.setImageResource(iconRes)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val item = data as GeoItem
                if (item.name.length > 0) {
                    val code = item.code
                    if (!code.isNullOrEmpty()) {
                        val hourly = JsonParser.fromJson(code, HourlyForecast::class.java)
                        if (hourly != null) {
                            val temps = hourly.temperature?.map { it.value!!.toFloat().toInt() }
                            val minMax: Pair<String, String>? = if (temps != null) WeatherFormatter.getMinMax(temps) else null
                            val wh = holder as WeatherHolder
                            wh.mBinding.temperature.text = "${minMax?.first}~${minMax?.second}\u00b0"
                        }
                    }
                }
                return Unit
            }
            else -> throw NullPointerException()
        }
    }
}
