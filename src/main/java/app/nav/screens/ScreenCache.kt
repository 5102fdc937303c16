/*
 * Holds navigation cache state in one lazily created shared instance: LifecycleCallbacks stored by
 * key, plain mutable flags and limits, and a listener-wrapped current route. putEntry returns the
 * cache so calls can be chained.
 */
package app.nav.screens

import app.media.model.TaggedValue
import support.text.StringDecoder as Base64Codec
import app.viewstate.LifecycleCallbacks
import app.viewstate.RouteState
import java.util.LinkedHashMap as EntryMap
import app.ui.main.common.settings.display.AppConfig as SettingsStore
import com.mc.cpyr.util.input.InputChangeListener

class ScreenCache {
    /**
     * LinkedHashMap keeps insertion order, and putting an existing key replaces its entry without
     * reordering it.
     */
    var entries: MutableMap<String, LifecycleCallbacks> = EntryMap()
    var paused: Boolean = false
    var ready: Boolean = true
    var maxEntries: Int = 1
    var maxDepth: Int = 3
    var timeoutMs: Long = 180000L
    val stack: InputChangeListener<TaggedValue<RouteState>> = InputChangeListener()

    init {
        SettingsStore.global().baseFontSizeRatio()
    }

    companion object {
        private val INSTANCE: Lazy<ScreenCache> = lazy { ScreenCache() }

        init {
            // Decoded at class initialization; the result is not used.
            Base64Codec.decode(byteArrayOf(), 194)
        }

        fun getInstance(): ScreenCache = INSTANCE.value

        val instance: ScreenCache
            @JvmName("instance") get() = INSTANCE.value
    }

    fun getEntry(key: String): LifecycleCallbacks? = entries[key]

    fun putEntry(key: String, entry: LifecycleCallbacks): ScreenCache {
        entries[key] = entry
        return this
    }

    /**
     * This is null when stack holds nothing or its tagged value is null.
     */
    val current: RouteState?
        get() = stack.value?.value
}
