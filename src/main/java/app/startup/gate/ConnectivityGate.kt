/*
 * Two startup checks behind one lazily created instance. startSession refuses a non-forced start
 * unless a consent record and a non-negative last-refresh time exist. On success it stores the
 * current time in MMKV, completes the waiting consentCallback with true, and cancels pendingJob.
 * Callers set those two fields before the call so they can be released. getRetryDelayMillis
 * returns 0 when there is no usable network, and otherwise returns 10 or 3 seconds based on a long
 * stored in MMKV.
 */
package app.startup.gate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.auth.session.SessionManager
import app.files.filter.AppComponentHolder as ComponentHolder
import app.crash.log.AppLogger
import app.media.model.Callback
import app.media.prefs.ConsentPreferences
import app.storage2.MmkvStore
import app.text.codec.Base64Codec
import kotlinx.coroutines.Job
import support.text.StringDecoder

public class ConnectivityGate {
    /**
     * One-shot listener: it is invoked and cleared only on a successful startSession, and stays
     * pending when a start is refused.
     */
    var consentCallback: Callback<Boolean>? = null
    var pendingJob: Job? = null


    /**
     * initialStartBlocking only feeds the log line. Returns true only when the session start went
     * through.
     */
    fun startSession(initialStartBlocking: String, force: Boolean = false): Boolean {
        val tag = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 84)
        val builder = StringBuilder()
        StringDecoder.appendDecoded(byteArrayOf(), 199, builder, initialStartBlocking)
        AppLogger.logInfo(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 163)).append(force).toString()
        )
        // 仅在非强制请求时做前置检查
        if (!force) {
            // 1) 没有记录时拒绝请求
            if (ConsentPreferences.getInstance().consentRecord.get() == null) {
                AppLogger.logInfo(
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 192),
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 167)
                )
                // A refused start writes nothing and leaves consentCallback and pendingJob
                // untouched.
                return false
            } else {
                // 2) 其次，需要有效的刷新时间记录才允许继续
                val lastRefresh = SessionManager.lastRefreshMillis.get()
                // Zero passes this check; only a missing value or a negative one is rejected.
                if (lastRefresh == null || lastRefresh < 0) {
                    AppLogger.logInfo(
                        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 147),
                        StringDecoder.decode(byteArrayOf(), 124) + lastRefresh + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 232)
                    )
                    return false
                }
            }
        }
        AppLogger.logInfo(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 240),
            StringDecoder.decode(byteArrayOf(), 84)
        )
        // 将当前时间记录到 MMKV
        MmkvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 204), System.currentTimeMillis())

        // 通知等待中的回调，并取消挂起的任务
        consentCallback?.accept(true)
        // Clearing the field stops a later successful call from completing the same callback a
        // second time.
        consentCallback = null
        pendingJob?.cancel()
        pendingJob = null
        return true
    }

    /**
     * 0 means offline; a positive value is a delay in milliseconds.
     */
    fun getRetryDelayMillis(): Long {
        val ctx = ComponentHolder.baseAppComponent.context()
        
        // 检查网络状态
        val isOnline = try {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // These returns leave the whole method with 0, not just the try expression.
                val activeNetwork = cm.activeNetwork ?: return 0L
                val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return 0L
                // Only Wi-Fi, cellular or Ethernet transports count as online.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } else {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo?.isConnected == true
            }
        } catch (t: Exception) {
            // Any failure while querying connectivity is treated as offline, giving 0.
            t.printStackTrace()
            false
        }

        if (!isOnline) return 0L
        
        // 从 MMKV 读取记录值，小于 1000 时使用较长的延迟
        val storedDelay = MmkvStore.instance.mmkv.decodeLong(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 116), 0L)
        // A missing key decodes as 0 and yields 10000; 999 also yields 10000, while 1000 or more
        // yields 3000.
        return if (storedDelay < 1000L) 10000L else 3000L
    }

    companion object {
        val lazyInstance: Lazy<ConnectivityGate> = lazy {
            ConnectivityGate()
        }

        /**
         * Every access returns the same lazily created instance.
         */
        val instance: ConnectivityGate
            get() = lazyInstance.value

        init {
            StringDecoder.decode(byteArrayOf(), 0)
        }
    }
}
