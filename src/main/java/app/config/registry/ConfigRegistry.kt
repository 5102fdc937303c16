/*
 * Keeps one shared registry that maps tab types to TabItem objects and holds a configuration
 * payload parsed from a decoded JSON string. Creating the instance parses the payload right away,
 * because configLiveData reads itemsCache during construction. Lookups by type then read the
 * LiveData's current value.
 */
package app.config.registry

import androidx.lifecycle.MutableLiveData
import app.config.model.ConfigItem
import app.config.model.ConfigPayload
import app.crash.log.AppLogger
import app.text.codec.Base64Codec
import app.common.core.tab.host.item.TabItem
import com.google.gson.Gson
import support.text.StringDecoder

class ConfigRegistry {
    val itemsByType = lazy {
        LinkedHashMap<Int, TabItem>()
    }
    
    /**
     * A second tab with the same type replaces the first but keeps the first one's place in the
     * iteration order.
     */
    fun register(tab: TabItem) {
        val type = tab.type
        itemsByType.value.put(type, tab)
    }
    
    /**
     * Any parse exception is printed and leaves the cached payload null, so later lookups return
     * null instead of throwing.
     */
    val itemsCache = lazy<ConfigPayload?> {
        val jsonString = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 177)
        AppLogger.logError(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 229) + jsonString)
        try {
            val gson = Gson()
            gson.fromJson(jsonString, ConfigPayload::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val items: LinkedHashMap<Int, TabItem>
        get() = itemsByType.value

    val configLiveData = MutableLiveData<ConfigPayload?>(itemsCache.value)

    /**
     * Compares each item's integer type as text, so "3" finds type 3 but "03" does not. Returns
     * the first match, or null when the payload, its list or a match is missing.
     */
    fun find(type: String): ConfigItem? = configLiveData.value?.items?.find { it.type.toString() == type }
    
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so getInstance, get, instance and registry all
         * return one shared object, even across threads.
         */
        val instanceLazy = lazy { ConfigRegistry() }

        init {
            StringDecoder.decode(byteArrayOf(), 36)
        }
        
        fun getInstance(): ConfigRegistry = instanceLazy.value

        fun get(): ConfigRegistry = getInstance()

        @get:JvmName("instance")
        val instance: ConfigRegistry
            get() = getInstance()

        val registry: ConfigRegistry
            get() = getInstance()
    }
}
