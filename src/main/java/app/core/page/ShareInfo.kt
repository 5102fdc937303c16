/*
 * Holds a share title, subtitle and URL with value equality. Equals and hashCode use the same
 * three fields, so equal objects hash alike, and toString joins decoded labels with each field.
 */
package app.core.page

import support.text.StringDecoder as Base64Codec

import app.util.text.TextLogHelper

/**
 * 分享信息数据类
 * <p>
 * 用于存储分享内容的标题、副标题和URL信息
 *
 */
class ShareInfo(
    var title: String,
    var subtitle: String,
    var url: String
) {

    /**
     * 构造函数
     */
    constructor() : this("", "", "")

    /**
     * 比较两个ShareInfo对象是否相等
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ShareInfo) return false
        return title == o.title && subtitle == o.subtitle && url == o.url
    }

    /**
     * 获取哈希码
     */
    override fun hashCode(): Int {
        // With field hashes h1, h2 and h3, the result is 31*(31*h1+h2)+h3, and Int overflow wraps.
        var result: Int = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    /**
     * 获取字符串表示
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(Base64Codec.decode(byteArrayOf(), 120)).append(title)
        sb.append(support.text.StringDecoder.decode(byteArrayOf(), 246)).append(subtitle)
        sb.append(Base64Codec.decode(byteArrayOf(), 164)).append(url)
        // The built text goes through TextLogHelper to make the returned string.
        return TextLogHelper.appendDecodedResult(byteArrayOf(), 23, sb)
    }
}
