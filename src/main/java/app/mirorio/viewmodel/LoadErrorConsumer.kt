/*
 * Handles a failed config load by giving the view model a default GoldConfig. It copies that
 * config's goldTarget into pageSize and publishes its enabled flag and a message ending in
 * pageSize, then logs the error. Setting loadedData here keeps later reads of the lateinit field
 * from throwing.
 */
package app.mirorio.viewmodel

import app.gold.model.GoldConfig
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder as oo000oO

/**
 * 异常处理
 */
class LoadErrorConsumer(val viewModel: MirorioViewModel) : Consumer<Any> {

    override fun accept(`object`: Any) {
        val e = `object` as Throwable
        viewModel.apply {
            loadedData = GoldConfig()
            pageSize = loadedData.goldTarget
            loadedLive.setValue(loadedData.enabled)
            messageLive.setValue(oo000oO.oo00oo0o(byteArrayOf(), 3) + pageSize + "")
        }
        viewModel.logger().error(oo000oO.oo00oo0o(byteArrayOf(), 237) + e.message)
    }

}
