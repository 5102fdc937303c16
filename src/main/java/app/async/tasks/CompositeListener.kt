/*
 * Forwards each PlayerCallback event to every listener in the listeners set, so one callback
 * object can stand for many. Each method walks the set in insertion order inside a try block. An
 * exception from a listener ends delivery of that event, so listeners after it miss the event, and
 * the exception goes to CrashReporter with a message string built from bytes. Callers register and
 * unregister listeners directly on the public set.
 */
package app.async.tasks

import app.files.filter.CrashReporter
import kotlin.experimental.xor

internal class CompositeListener : PlayerCallback {
    /**
     * A LinkedHashSet keeps registration order for delivery and ignores a second add of an equal
     * listener. Changing the set while an event is being delivered can make the iterator throw,
     * and that exception lands in the catch block.
     */
    @JvmField
    val listeners = LinkedHashSet<PlayerCallback>()

    override fun onError(throwable: Throwable) {
        try {
            // An empty set delivers nothing even without this check; it only skips creating an
            // iterator.
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onError(throwable)
                }
            }
        } catch (e: Exception) {
            val bArr = byteArrayOf()
            for (i in 26 downTo 1) {
                support.text.StringDecoder.decode(bArr, 39)
            }
            support.text.StringDecoder.decode(bArr, 39)
            val str = String(bArr, Charsets.UTF_8)
            // Reporting replaces rethrowing, so an Exception from a listener does not propagate to
            // the code that raised the event.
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
            support.text.StringDecoder.decode(bArr, 225)
            val str = String(bArr, Charsets.UTF_8)
            CrashReporter.report(e, str)
        }
    }

    /**
     * The buffering flag reaches each listener unchanged.
     */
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
            support.text.StringDecoder.decode(bArr, 249)
            val str = String(bArr, Charsets.UTF_8)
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
            support.text.StringDecoder.decode(bArr, 143)
            val str = String(bArr, Charsets.UTF_8)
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
            support.text.StringDecoder.decode(bArr, 62)
            val str = String(bArr, Charsets.UTF_8)
            CrashReporter.report(e, str)
        }
    }
}
