/*
 * Routes ad clicks. It takes the feed item behind a CpuAdItem or CommentNode and may first
 * broadcast an event carrying the item's hint. A CpuFeedItem then handles the click itself, and
 * anything else goes to the delegate.
 */
package app.cpu.feed

import android.view.View
import app.config.pool.EventDispatcher
import app.di.provider.AdItem
import app.di.provider.ClickListener
import app.di.provider.CommentNode
import app.di.provider.FeedItem
import app.text.codec.Base64Codec

class CpuClickRouter(val delegate: ClickListener?) : ClickListener {
    override fun onAdClick(item: AdItem, view: View?) {
        // Any other AdItem type gives null, which always falls through to the delegate.
        val feedItem: FeedItem? = when (item) {
            is CpuAdItem -> item.adData
            is CommentNode -> item.feed
            else -> null
        }

        // The broadcast happens before routing, so it fires whichever path handles the click.
        if (item.name == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 188)) {
            val data = mutableMapOf<String, String>().apply {
                put(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 133), item.hint.toString())
            }
            EventDispatcher.broadcastEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 152), data)
        }


        // A CommentNode whose feed is not a CpuFeedItem also goes to the delegate.
        if (feedItem is CpuFeedItem) {
            feedItem.viewHolder?.accept(view)
            feedItem.cpuData.handleClick(view)
        } else {
            // With a null delegate, the click is dropped without any effect.
            if (delegate != null) {
                delegate.onAdClick(item, view)
            }
        }
    }


}
