/*
 * Holds the emitter that page lists are published on and starts loading them as soon as an
 * instance is built.
 */
package app.di.cache

import app.base.viewmodel.flow.BaseViewModel
import app.files.filter.AppComponentHolder
import app.di.request.RequestCenter
import com.mc.cpyr.util.input.InputChangeListener
import app.pages.json.handlers.PageList
import app.rx.timer.Timers
import support.text.StringDecoder as Base64Codec
import com.google.gson.Gson

// 时间数据仓库
class TimeRepository : BaseViewModel() {
    // 构建时间集合
    val liveData = InputChangeListener<PageList>()

    // 谷歌解析
    val gson: Gson by lazy {
        // Resolved on first use from the app component, which must be set up by then.
        AppComponentHolder.baseAppComponent.gson()
    }

    /**
     * The request starts in the constructor, so a result may be emitted before anyone observes
     * liveData. Results arrive on the Timers scheduler, and failures go to ErrorConsumer.
     */
    init {
        // 获取数据
        RequestCenter.schedulers.fetch()
            .request(Base64Codec.decodeBase64Full(ByteArray(0), 116))
            .observeOn(Timers.create())
            .subscribe(JsonConsumer<PageList>(this), ErrorConsumer)
    }
}
