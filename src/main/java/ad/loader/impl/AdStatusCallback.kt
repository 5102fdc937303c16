/*
 * Supplies a log tag to the Logs base class: tag reads the mutable tagValue field on every access,
 * and TAG returns the object itself.
 */
package ad.loader.impl

import app.log2.Logs
import support.text.StringDecoder as oo000oO

/**
 * 提供日志标签的单例。
 */
object AdStatusCallback : Logs() {
    val TAG: AdStatusCallback
        get() = this

    override val tag: String
        /**
         * 获取日志标签
         *
         * @return 日志标签字符串
         */
        get() = tagValue

    @JvmField
    var tagValue: String = oo000oO.oo00oo0o(byteArrayOf(), 111)
}
