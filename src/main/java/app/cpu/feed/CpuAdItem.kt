/*
 * Adapts a CpuFeedItem to the generic AdItem slots. Null strings fall back to empty strings.
 * onBind reports an impression only when it is given an Android View.
 */
package app.cpu.feed

import android.view.View
import app.di.provider.AdItem
import app.di.provider.StringViewBinder
import com.common.base.core.util.log.VLog
import support.text.StringDecoder

class CpuAdItem(source: String, val adData: CpuFeedItem) : AdItem(source) {
    override val title: CharSequence
        get() = adData.time
    override val footer: String
        get() = adData.display ?: ""
    override val summary: CharSequence
        get() = adData.icon
    override val description: String
        get() = adData.content ?: ""
    override val hint: CharSequence
        get() = adData.title
    override val label: String
        get() = adData.url ?: ""
    /**
     * Each tag is wrapped in a StringViewBinder. Null tags give an empty list.
     */
    override val entries = adData.tags?.map { StringViewBinder(it) } ?: listOf()
    override fun onBind(view: Any?) {
        (view as? View)?.also {
            // Non-View arguments skip the impression entirely.
            adData.cpuData.onImpression(it)
            VLog.scoped(StringDecoder.decode(byteArrayOf(), 226)).info(StringDecoder.decode(byteArrayOf(), 134))
        }
    }

}
