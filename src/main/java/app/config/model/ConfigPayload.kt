/*
 * Wraps a parsed configuration: two integer settings under aos and acs and a list of ConfigItem
 * under data. Its accessors return the same fields under other names, and equality and hashing
 * cover all three fields.
 */
package app.config.model

import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder as TextLogHelper
import support.text.StringDecoder

class ConfigPayload {
    @JsonKey("aos") val adSlots: Int = 0
    
    @JsonKey("acs") val adCacheSize: Int = 0
    
    @JsonKey("data") val items: List<ConfigItem>? = null

    /**
     * Returns null, not an empty list, when the JSON has no data key.
     */
    fun tabConfigs(): List<ConfigItem>? = items

    fun auditDefaultIndex(): Int = adSlots

    fun normalDefaultIndex(): Int = adCacheSize
    
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            // List equality compares the items one by one in order, using ConfigItem.equals.
            other is ConfigPayload && adSlots == other.adSlots && adCacheSize == other.adCacheSize && items == other.items
        } else {
            true
        }
    }
    
    override fun hashCode(): Int {
        var result = adSlots
        result = 31 * result + adCacheSize
        // A null list adds 0, so a payload with no data still gets a stable hash.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 2)).append(adSlots)
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(adCacheSize)
            .append(StringDecoder.decode(byteArrayOf(), 153)).append(items)
        return TextLogHelper.appendBytesOnly(byteArrayOf(-69), 146, builder)
    }

    companion object
}
