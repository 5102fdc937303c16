/*
 * Holds the item list emitter and the type and url of a content screen, and is built by
 * ViewModelFactory with the ConfigHolder object. When the model is cleared, it requires the
 * ScreenCache singleton and, for type 0 alone, asks the news cache manager to load with null.
 */
package app.ui.click2

import app.ad.base.ApiViewModel
import com.mc.cpyr.util.input.InputChangeListener as Emitter
import app.media.model.TaggedValue
import app.news.cache.NewsCacheManager
import app.nav.screens.ScreenCache
import support.text.StringDecoder
import app.viewstate.LifecycleCallbacks
import app.viewstate.StringPair
import dp.bootstrap.ConfigHolder
import java.util.Objects

/**
 * Holds the list items and the type of a content screen.
 */
class ContentViewModel(val configHolder: ConfigHolder) : ApiViewModel() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 221)
        }
    }

    val items = Emitter<TaggedValue<List<StringPair>>>()
    var listener: LifecycleCallbacks? = null
    /**
     * Starts at -1, which matches no branch in onCleared, so an unset type does no news cleanup.
     */
    var type = -1
    var url = ""

    override fun onCleared() {
        val currentType = type
        // Throws NullPointerException when the cache instance is null, before the news branch
        // runs.
        Objects.requireNonNull(ScreenCache.getInstance())
        // Type 0 hands null to the news cache manager.
        if (currentType == 0) {
            NewsCacheManager.getInstance().load(null)
        }
    }

}
