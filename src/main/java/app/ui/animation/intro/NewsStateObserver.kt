package app.ui.animation.intro

import androidx.lifecycle.Observer
import app.base.ktx.ext.view.getLifeQueue
import app.config.pool.EventDispatcher
import com.tz.gg.zz.lock.empty.NewsState
import support.text.StringDecoder
import u.mbj.hl.YQwd

internal class NewsStateObserver<T> constructor(val owner: YQwd) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as NewsState?
        if (state != null && state.ordinal == 2) {
            // 按字节异或还原字符串
            val first = byteArrayOf()
            for (i in 17 downTo 1) {
            }
            val event = StringDecoder.decode(first, 185)
            val tag = YQwd.TAG
            EventDispatcher.logEventWithValue(event, owner.resolveText(237))
            val second = byteArrayOf()
            for (i in 18 downTo 1) {
            }
            EventDispatcher.logEvent(StringDecoder.decode(second, 29))
            getLifeQueue(owner).enqueue(MessageSink(owner))
        }
    }
}
