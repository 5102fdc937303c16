/*
 * Consumes a network result for a weather card. The result is cast to ApiResult, and its data
 * string is parsed by ServiceLocator.find into a model. That model then updates views on the
 * ConfigKeys binding held by owner. Mode 0 reads a ConditionInfo and sets the icon, mode 1 reads
 * ForecastData and writes a temperature range, and both return Unit.
 */
package unnamed

import android.view.View
import app.main.core.base.net.result.ApiResult
import app.main.weather.ui.card.databinding.ConfigKeys
import app.weather.format.WeatherIconMapper
import app.weather.format.WeatherFormatter
import app.main.weather.ui.card.view.base.binding.holder.BindingHolder
import app.main.weather.ui.data.remote.api.model.ConditionInfo
import app.main.weather.ui.data.remote.api.model.ForecastData
import util.service.locator.ServiceLocator

// mode 0 shows the condition icon, mode 1 fills in the temperature range
class WeatherUpdater(
    private val mode: Int,
    private val owner: Any?
) : (Any?) -> Any {

    /**
     * Any other mode throws NullPointerException, and a result that is not an ApiResult or an
     * owner that is not a BindingHolder throws ClassCastException. An empty code or data, or a
     * null from ServiceLocator.find, leaves the views unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any {
        if (mode != 0) {
            if (mode != 1) {
                throw NullPointerException()
            }
            val res = result as ApiResult
            if (res.code.isNotEmpty()) {
                val body = res.data
                if (!body.isNullOrEmpty()) {
                    val payload = ServiceLocator.find(body, ForecastData::class.java)
                    payload?.let {
                        // Every item value must be non-null and accepted by toInt, or the mapping
                        // throws.
                        val temps = it.items()?.map { v -> v.value()!!.toInt() }
                        val range = temps?.let { t -> WeatherFormatter.getMinMax(t) }
                        val cfg = (owner as BindingHolder<ConfigKeys>).mBinding
                        // A pair (18, 25) shows as 18~25°; if items() is null, both ends print as
                        // null.
                        cfg.temperature.text = "${range?.first}~${range?.second}°"
                    }
                }
            }
            return Unit
        }

        val res = result as ApiResult
        if (res.code.isNotEmpty()) {
            val body = res.data
            if (!body.isNullOrEmpty()) {
                val payload = ServiceLocator.find(body, ConditionInfo::class.java)
                payload?.let {
                    val cfg = (owner as BindingHolder<ConfigKeys>).mBinding
                    // Mode 0 makes both views visible, which mode 1 never does.
                    cfg.weatherIcon.visibility = View.VISIBLE
                    cfg.temperature.visibility = View.VISIBLE
                    cfg.weatherIcon.setImageResource(
                        WeatherIconMapper.getSkyIconNight(it.iconCode())
                    )
                }
            }
        }
        return Unit
    }
}
