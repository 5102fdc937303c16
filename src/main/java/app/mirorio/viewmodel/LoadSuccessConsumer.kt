/*
 * Applies a loaded GoldConfig to the view model: it stores the config, copies goldTarget into
 * pageSize, and publishes enabled and a message ending in pageSize. A null config takes the same
 * steps with a default GoldConfig, so loadedData is always set afterwards.
 */
package app.mirorio.viewmodel

import app.gold.model.GoldConfig
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder as oo000oO

/**
 * 成功处理
 */
class LoadSuccessConsumer(val viewModel: MirorioViewModel) : Consumer<Any> {

    override fun accept(`object`: Any) {
        val data = `object` as GoldConfig?
        if (data != null) {
            viewModel.apply {
                loadedData = data
                pageSize = data.goldTarget
                loadedLive.setValue(data.enabled)
                messageLive.setValue(oo000oO.oo00oo0o(byteArrayOf(), 203) + pageSize + "")
            }
        } else {
            viewModel.apply {
                loadedData = GoldConfig()
                pageSize = loadedData.goldTarget
                loadedLive.setValue(loadedData.enabled)
                messageLive.setValue(oo000oO.oo00oo0o(byteArrayOf(), 122) + pageSize + "")
            }
        }
    }

}
