package app.feed.adapter

import app.di.provider.AdItem
import com.lib.core.base.config.store.Checks
import kotlin.reflect.KClass

class RouteTypeResolver {
    companion object {
        @JvmStatic
        fun resolveTargetClass(resolver: RouteTypeResolver, item: AdItem): KClass<*> {
            return if (item.entries.size > 1) {
                MoneyDialogFragment::class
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
