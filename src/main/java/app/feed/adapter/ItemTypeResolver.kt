/*
 * Picks the adapter class that renders an ad by comparing its footer with decoded type strings.
 * Any footer that matches none of them is handed to RouteTypeResolver.
 */
package app.feed.adapter

import app.text.codec.Base64Codec
import app.di.provider.AdItem
import support.text.StringDecoder

/**
 * 根据广告数据类型选择适配器
 */
class ItemTypeResolver(val routeTypeResolver: RouteTypeResolver) : Function2<Int, AdItem, Any> {

    /**
     * 按类型字符串返回对应适配器的类，未匹配时交由 routeTypeResolver 决定
     */
    override fun invoke(position: Int, item: AdItem): Any {
        val footer = item.footer
        // Branches are checked from top to bottom, and the first equal string wins. The second
        // branch gives the same result as else.
        return when (footer) {
            StringDecoder.decode(byteArrayOf(), 0x30) -> SingleImageAdapter::class
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 0x4D) -> RouteTypeResolver.resolveTargetClass(routeTypeResolver, item)
            StringDecoder.decode(byteArrayOf(), 0x9E) -> CompactFeedAdapter::class
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 0x06) -> CardAdapter::class
            else -> RouteTypeResolver.resolveTargetClass(routeTypeResolver, item)
        }
    }
}
