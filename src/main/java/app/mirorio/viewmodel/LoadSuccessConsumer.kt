package app.mirorio.viewmodel

import app.gold.model.GoldConfig
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2
import oooO00O0.oOOO0O0O.oo000oO

/**
 * 成功处理
 */
class LoadSuccessConsumer(val viewModel: MirorioViewModel) : o0o00O0_2<Any?> {

    override fun accept(`object`: Any?) {
        val data = `object` as GoldConfig?
        if (data != null) {
            viewModel.apply {
                loadedData = data
                pageSize = data.pageSize
                loadedLive.oooOoOOo(data.loaded)
                messageLive.oooOoOOo(oo000oO.oo00oo0o(byteArrayOf(), 203) + pageSize + "")
            }
        } else {
            viewModel.apply {
                loadedData = GoldConfig()
                pageSize = loadedData.pageSize
                loadedLive.oooOoOOo(loadedData.loaded)
                messageLive.oooOoOOo(oo000oO.oo00oo0o(byteArrayOf(), 122) + pageSize + "")
            }
        }
    }

}
