package app.config.registry

import app.config.model.ConfigPayload
import app.crash.log.AppLogger
import app.text.codec.Base64Codec
import app.ui.tabs.item.TabItem
import com.google.gson.Gson
import support.text.StringDecoder

class ConfigRegistry {
    val itemsByType = lazy {
        LinkedHashMap<Int, TabItem>()
    }
    
    fun register(tab: TabItem) {
        val type = tab.type
        itemsByType.value.put(type, tab)
    }
    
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
    
    companion object {
        val instanceLazy = lazy { ConfigRegistry() }

        init {
            StringDecoder.decode(byteArrayOf(), 36)
        }
        
        fun getInstance(): ConfigRegistry = instanceLazy.value
    }
}
