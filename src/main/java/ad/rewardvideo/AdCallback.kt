/*
 * Holds per-ad state flags and forwards status changes to the main thread. A change is handled at
 * once when the caller is already on the main thread, and is posted through a main-looper Handler
 * otherwise.
 */
package ad.rewardvideo

import android.os.Handler
import android.os.Looper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

// 将事件分发到主线程，保证回调到 UI 线程
abstract class AdCallback : TimeoutCallback() {
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Construction time, used as the baseline for getElapsedTime.
     */
    val createdAt = System.currentTimeMillis()
    @JvmField
    val shown = AtomicBoolean(false)
    @JvmField
    val clicked = AtomicBoolean(false)
    @JvmField
    val closed = AtomicBoolean(false)
    @JvmField
    val rewarded = AtomicBoolean(false)
    @JvmField
    var loaded = AtomicBoolean(false)
    @JvmField
    var failed = AtomicBoolean(false)
    @JvmField
    var expired = AtomicBoolean(false)
    @JvmField
    var destroyed = AtomicBoolean(false)
    @JvmField
    var paused = AtomicBoolean(false)

    fun dispatchStatus(status: AdStatus, ecpmPrice: String = "") {
        val r = StatusCallback(status, this,ecpmPrice)
        // Checking the current looper avoids a needless post, so main-thread callers see the
        // status handled synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.accept(true)
        } else {
            mainHandler.post(ShowRunnable(r))
        }
    }

    fun getElapsedTime(): Long = System.currentTimeMillis() - createdAt

    /**
     * No-op by default, so subclasses override only if they need status changes.
     */
    open fun onStatusChanged(status: AdStatus, ecpm: String) {}
}
