/*
 * Page-selection consumer that, for the page index it receives, looks up the adapter's item and
 * broadcasts an event through EventDispatcher with that item's code and name.
 */
package app.di.provider

import app.config.pool.EventDispatcher
import app.text.codec.Base64Codec
import java.util.function.Consumer
import support.text.StringDecoder

class TabTitleConsumer(val adapter: ItemPagerAdapter?) : Consumer<Int> {
    override fun accept(t: Int) {
        // If the adapter is null, no event is broadcast.
        t?.let { page ->
            adapter?.let {
                // The page number is used directly as an index into items, so it must lie within
                // its bounds.
                val item = it.items[page]
                EventDispatcher.broadcastEvent(
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 170),
                    mapOf(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 109) to item.code, StringDecoder.decode(byteArrayOf(), 158) to item.name)
                )
            }
        }
    }
}
