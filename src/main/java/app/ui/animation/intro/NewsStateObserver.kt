package app.ui.animation.intro

import androidx.lifecycle.Observer
import app.base.ktx.ext.view.getLifeQueue
import app.config.pool.EventDispatcher
import com.tz.gg.zz.lock.empty.NewsState
import u.mbj.hl.YQwd

internal class NewsStateObserver<T> constructor(val owner: YQwd) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as NewsState?
        if (state != null && state.ordinal == 2) {
            // 按字节异或还原字符串
            val first = byteArrayOf()
            for (i in 17 downTo 1) {
                first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
            }
            first[0] = (first[0].toInt() xor 185).toByte()
            val event = String(first, Charsets.UTF_8)
            val tag = YQwd.TAG
            EventDispatcher.logEventWithValue(event, owner.resolveText(237))
            val second = byteArrayOf()
            for (i in 18 downTo 1) {
                second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
            }
            second[0] = (second[0].toInt() xor 29).toByte()
            EventDispatcher.logEvent(String(second, Charsets.UTF_8))
            getLifeQueue(owner).enqueue(MessageSink(owner))
        }
    }
}
