package app.async.tasks

import app.files.filter.CrashReporter
import kotlin.experimental.xor

internal class CompositeListener : PlayerCallback {
    @JvmField
    val listeners = LinkedHashSet<PlayerCallback>()

    override fun onError(throwable: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onError(throwable)
                }
            }
        } catch (e: Exception) {
            val bArr = byteArrayOf()
            for (i in 26 downTo 1) {
                bArr[i] = (bArr[i] xor bArr[i - 1]).toByte()
            }
            bArr[0] = (39.toByte() xor bArr[0])
            val str = String(bArr, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0)
            CrashReporter.report(e, str)
        }
    }

    override fun onPrepared() {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onPrepared()
                }
            }
        } catch (e: Exception) {
            val bArr = byteArrayOf()
            for (i in bArr.size - 1 downTo 1) {
                bArr[i] = (bArr[i] xor bArr[i - 1]).toByte()
            }
            bArr[0] = (225.toByte() xor bArr[0])
            val str = String(bArr, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0)
            CrashReporter.report(e, str)
        }
    }

    override fun setBuffering(buffering: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.setBuffering(buffering)
                }
            }
        } catch (e: Exception) {
            val bArr = byteArrayOf()
            for (i in bArr.size - 1 downTo 1) {
                bArr[i] = (bArr[i] xor bArr[i - 1]).toByte()
            }
            bArr[0] = (249.toByte() xor bArr[0])
            val str = String(bArr, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0)
            CrashReporter.report(e, str)
        }
    }

    override fun onCompletion() {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onCompletion()
                }
            }
        } catch (e: Exception) {
            val bArr = byteArrayOf()
            for (i in bArr.size - 1 downTo 1) {
                bArr[i] = (bArr[i] xor bArr[i - 1]).toByte()
            }
            bArr[0] = (143.toByte() xor bArr[0])
            val str = String(bArr, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0)
            CrashReporter.report(e, str)
        }
    }

    override fun onStarted() {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onStarted()
                }
            }
        } catch (e: Exception) {
            val bArr = byteArrayOf()
            for (i in bArr.size - 1 downTo 1) {
                bArr[i] = (bArr[i] xor bArr[i - 1]).toByte()
            }
            bArr[0] = (62.toByte() xor bArr[0])
            val str = String(bArr, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0)
            CrashReporter.report(e, str)
        }
    }
}
