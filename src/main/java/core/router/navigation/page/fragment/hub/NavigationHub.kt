package core.router.navigation.page.fragment.hub

import java.util.concurrent.ConcurrentHashMap

/**
 * Hands objects from one page to the next: the page that opens another puts them under a key, the
 * opened page reads them.
 */
class NavigationHub(owner: Any?) {

    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any?) {
        if (value == null) {
            values.remove(key)
        } else {
            values[key] = value
        }
    }

    fun get(key: String): Any? = values[key]

    fun register(key: String, value: Any?) = put(key, value)

    companion object {
        @JvmField
        var instance: NavigationHub? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): NavigationHub = instance ?: NavigationHub(null).also { instance = it }

        @JvmStatic
        fun getOrCreate(): NavigationHub = getInstance()
    }
}
