package ad.rewardvideo

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

// 将事件分发到主线程，保证回调到 UI 线程
abstract class AdCallback : TimeoutCallback() {
    val mainHandler = Handler(Looper.getMainLooper())
    val createdAt = System.currentTimeMillis()
    val shown = AtomicBoolean(false)
    val clicked = AtomicBoolean(false)
    val closed = AtomicBoolean(false)
    val rewarded = AtomicBoolean(false)
    var loaded = AtomicBoolean(false)
    var failed = AtomicBoolean(false)
    var expired = AtomicBoolean(false)
    var destroyed = AtomicBoolean(false)
    var paused = AtomicBoolean(false)

    fun dispatchStatus(status: AdStatus, ecpmPrice: String = "") {
        val r = StatusConsumer(status, this,ecpmPrice)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.accept(true)
        } else {
            mainHandler.post(AnimationEvent(r))
        }
    }

    fun getElapsedTime(): Long = System.currentTimeMillis() - createdAt

    open fun onStatusChanged(status: AdStatus, ecpm: String) {}
}
