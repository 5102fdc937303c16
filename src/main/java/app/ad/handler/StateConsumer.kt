package app.ad.handler

import ad.loader.impl.AdLoader as AdDelegate
import app.ad.display.AdState
import app.async.tasks.ApiConfig
import support.text.StringDecoder as Base64Codec
import app.media.model.Callback
import app.media.model.TaggedValue

class StateConsumer<T>(val vm: PopupSceneViewModel, val tag: String) : Callback<Any?> {
    override fun accept(obj: Any?) {
        val state = obj as AdState<*>?

        // 解码内联加密的日志文本
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        ApiConfig.getSecondaryConfig().log(PopupSceneViewModel.TAG + ' ' + support.text.StringDecoder.decode(bytes, 157) + state)
        // 仅在状态序号为 2 时发射结果
        if (state!!.status.ordinal == 2) {
            val finished = AdDelegate.instance.isAdCached(tag)
            vm.shownState.emit(if (finished) TaggedValue<Boolean>(
                0,
                Base64Codec.decode(byteArrayOf(), 109),
                true
            ) else TaggedValue(0, Base64Codec.decode(byteArrayOf(), 109), false))
        }
    }
}
