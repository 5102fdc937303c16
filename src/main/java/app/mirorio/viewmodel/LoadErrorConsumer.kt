package app.mirorio.viewmodel

import app.gold.model.GoldConfig
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2
import oooO00O0.oOOO0O0O.oo000oO

/**
 * 异常处理
 */
class LoadErrorConsumer(val viewModel: MirorioViewModel) : o0o00O0_2<Any> {

    override fun accept(`object`: Any) {
        val e = `object` as Throwable
        viewModel.apply {
            loadedData = GoldConfig()
            pageSize = loadedData.pageSize
            loadedLive.oooOoOOo(loadedData.loaded)
            messageLive.oooOoOOo(oo000oO.oo00oo0o(byteArrayOf(), 3) + pageSize + "")
        }
        viewModel.logger().error(oo000oO.oo00oo0o(byteArrayOf(), 237) + e.message)
    }

}
