package app.cpu.feed

import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData
import app.di.provider.FeedItem
import support.view.ref.ViewRef

class CpuFeedItem : FeedItem() {

    lateinit var cpuData: IBasicCPUData

    var clickUrl: String = ""

    var viewHolder: ViewRef<View>? = null

    companion object {
        fun from(data: IBasicCPUData): CpuFeedItem {
            val item = CpuFeedItem()
            item.cpuData = data
            return item
        }
    }
}
