/*
 * Turns a stored config string into turntable state. Non-empty text is parsed with the app's Gson.
 * A config from an earlier day is replaced by the default config plus the TURNTABLE spin
 * allowance. A same-day config is published as is, with its own saved spin count.
 * LiveData.setValue is used, so accept must run on the main thread.
 */
package app.turntable.vm

import app.files.filter.AppComponentHolder
import app.config.BalanceRepository as DailyLoginRepository
import app.home.model.TurntableConfig
import ui.animation.DateUtils

import com.mc.cpyr.running.common.bank.GoldType

import io.reactivex.rxjava3.functions.Consumer

class ConfigConsumer(private val viewModel: TurntableViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        // Any non-String input fails here with a ClassCastException.
        val str = t as String

        // This fallback applies when there is no threshold source or no attempts value; it equals
        // spinCount's initial value.
        val today = 30

        // An empty string skips parsing and is treated like a stale config.
        if (str.length > 0) {
            val config = AppComponentHolder.baseAppComponent.gson()
                .fromJson(str, TurntableConfig::class.java)

            if (DateUtils.isDifferentDay(config.lastSpinTime)) {
                // 跨天，重置配置
                viewModel.configLiveData.setValue(viewModel.defaultConfig())
                viewModel.spinCount.setValue(
                    DailyLoginRepository.getThresholdSource(GoldType.TURNTABLE)?.attempts
                        ?: today
                )
            } else {
                // 未跨天，使用保存的配置
                viewModel.configLiveData.setValue(config)
                viewModel.spinCount.setValue(config.spinCount)
            }
        } else {
            viewModel.configLiveData.setValue(viewModel.defaultConfig())
            viewModel.spinCount.setValue(
                DailyLoginRepository.getThresholdSource(GoldType.TURNTABLE)?.attempts ?: today
            )
        }

    }
}
