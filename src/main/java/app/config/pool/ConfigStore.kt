/*
 * Reads an int setting and its timestamp from the preferences store and wraps them in a
 * ConfigSnapshot, whose freshness is judged against the current clock. The two preference keys are
 * set once in the init block, and Kotlin runs that block before loadSnapshot can use them.
 */
package app.config.pool

import app.core.data.store.prefs.impl.PrefsProvider
import support.text.StringDecoder as TextCodec
import support.text.StringDecoder as BuilderDecoder

// 从偏好存储读取配置值及其时间戳
object ConfigStore {
    @JvmField
    val prefKey: String

    @JvmField
    val timeKey: String

    init {
        // 从末尾起每个字节与前一字节异或还原，首字节再与固定值异或
        val prefBytes = byteArrayOf()
        for (i in prefBytes.size - 1 downTo 1) {
            prefBytes[i] = (prefBytes[i].toInt() xor prefBytes[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decode(prefBytes, 157)
        prefKey = String(prefBytes, Charsets.UTF_8)

        val timeBytes = byteArrayOf()
        for (i in timeBytes.size - 1 downTo 1) {
            timeBytes[i] = (timeBytes[i].toInt() xor timeBytes[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decode(timeBytes, 225)
        timeKey = String(timeBytes, Charsets.UTF_8)
    }

    data class ConfigSnapshot(
        val value: Int,
        val timestamp: Long
    ) {
        /**
         * A timestamp below 3000 counts as fresh, and this covers the 0L default for a missing
         * entry. Otherwise a snapshot is fresh only within 3000 ms either side of now: stored
         * 10_000 with now 12_500 gives 2_500, which is fresh.
         */
        fun isFresh(): Boolean {
            if (timestamp < 3000L) return true
            return Math.abs(System.currentTimeMillis() - timestamp) < 3000L
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextCodec.decode(byteArrayOf(), 40))
                .append(value)
                .append(TextCodec.decode(byteArrayOf(), 212)).append(timestamp)
            return BuilderDecoder.appendDecoded(byteArrayOf(), 45, builder)
        }
    }

    /**
     * Both reads default to zero, so a missing entry gives value 0 and timestamp 0.
     */
    fun loadSnapshot(): ConfigSnapshot {
        val provider = PrefsProvider.instance
        val value = provider.getPrefs().getInt(prefKey, 0)
        val timestamp = provider.getLong(timeKey, 0L)
        return ConfigSnapshot(value, timestamp)
    }
}
