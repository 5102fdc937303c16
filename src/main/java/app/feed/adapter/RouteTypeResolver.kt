/*
 * Picks the adapter class for an ad item: a multi-entry item maps to ArticleListAdapter, otherwise
 * a stored boolean flag selects CompactFeedAdapter when true and FeedAdapter when false or absent.
 */
package app.feed.adapter

import app.di.provider.AdItem
import app.base.kit.core.storage.kv.KeyValueStore as Checks
import kotlin.reflect.KClass

class RouteTypeResolver {
    companion object {
        @JvmStatic
        fun resolveTargetClass(resolver: RouteTypeResolver, item: AdItem): KClass<*> {
            // One or zero entries falls through to the flag check.
            return if (item.entries.size > 1) {
                ArticleListAdapter::class
            } else {
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                if (!Checks.getBoolean(support.text.StringDecoder.decode(bytes, 55), false)) {
                    FeedAdapter::class
                } else {
                    CompactFeedAdapter::class
                }
            }
        }
    }
}
