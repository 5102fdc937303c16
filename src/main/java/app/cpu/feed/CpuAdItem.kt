package app.cpu.feed

import android.view.View
import app.di.provider.AdItem
import app.di.provider.StringViewBinder
import com.common.base.core.util.log.VLog
import support.text.StringDecoder

class CpuAdItem(source: String, val adData: CpuFeedItem) : AdItem(source) {
    override val title: CharSequence
        get() = adData.title
    override val footer: String
        get() = adData.footer ?: ""
    override val summary: CharSequence
        get() = adData.summary
    override val description: String
        get() = adData.description ?: ""
    override val hint: CharSequence
        get() = adData.hint
    override val label: String
        get() = adData.label ?: ""
    override val entries = adData.sourceNames?.map { StringViewBinder(it) } ?: listOf()
    override fun recordImpression(view: Any?) {
        (view as? View)?.also {
            adData.cpuData.onImpression(it)
            VLog.scoped(StringDecoder.decode(byteArrayOf(), 226)).info(StringDecoder.decode(byteArrayOf(), 134))
        }
    }

}
