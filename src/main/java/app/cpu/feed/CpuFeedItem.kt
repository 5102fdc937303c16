/*
 * Wraps one SDK content record as a feed entry: from() stores the record, and the bind methods
 * copy nullable text into inherited fields (the source goes into icon), with null becoming an
 * empty string.
 */
package app.cpu.feed

import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData
import app.di.provider.FeedItem
import support.view.ref.ViewRef

class CpuFeedItem : FeedItem() {

    /**
     * Set only in from(); reading it on an item built any other way throws.
     */
    lateinit var cpuData: IBasicCPUData

    var clickUrl: String = ""

    var viewHolder: ViewRef<View>? = null

    var images: List<String> = emptyList()

    fun bindTitle(text: String?) {
        title = text ?: ""
    }

    fun bindSource(text: String?) {
        icon = text ?: ""
    }

    fun bindTime(text: String?) {
        time = text ?: ""
    }

    fun bindLabel(text: String) {
        tags = listOf(text)
    }

    companion object {
        fun from(data: IBasicCPUData): CpuFeedItem {
            val item = CpuFeedItem()
            item.cpuData = data
            return item
        }
    }
}
