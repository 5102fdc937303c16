package app.scenes.entry

import app.files.filter.AppComponentHolder
import app.config.pool.EventDispatcher
import app.util.text.TextLogHelper
import app.text.codec.Base64Codec

/**
 * 场景事件上报
 */
class SceneEntry {

    /**
     * 事件上报
     * @param eventName 事件名称
     * @param eventParam 事件参数
     */
    fun reportEvent(
        eventName: String,
        eventParam: String
    ) {
        val params = androidx.collection.ArrayMap<String, String>()
        params[Base64Codec.decodeBase64Decrypt(byteArrayOf(), 183)] = eventName
        params[Base64Codec.decodeBase64Decrypt(byteArrayOf(), 179)] = eventParam
        TextLogHelper.addBytesAndClear(
            byteArrayOf(),
            137,
            EventDispatcher,
            params
        )
    }

    private val context get() = AppComponentHolder.baseAppComponent.context

    companion object {
        /**
         * 单例
         */
        val instance: SceneEntry = SceneEntry()
    }
}
