package app.launch.screen.vendor

import android.util.Log
import app.text.codec.Base64Codec
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.StringDecoder as oo000oO
import java.util.Objects

/**
 * 输出场景统计日志
 */
class SceneLogger private constructor() {

    companion object {
        /**
         * 延迟单例
         */
        val instanceLazy = lazy { SceneLogger() }
        private val tag = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 118)
    }

    /**
     * 统计场景
     */
    fun logSceneCount() {
        val scenes = ScenesManager.getInstance().scenes
        Log.d(
            oo000oO.oo00oo0o(byteArrayOf(), 63),
            oo000oO.oo00oo0o(
                byteArrayOf(),
                192
            ) + scenes.size
        )
        for (entry in scenes.entries) {
            Objects.requireNonNull(entry.value)
        }
    }
}
