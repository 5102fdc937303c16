/*
 * Holds the tool tiles for a screen. On creation it fetches items from the TileSource, fills each
 * item's icon from the source by its type, wraps them in a TileItemList and publishes that through
 * toolsState. Each flag method asks a new landing object for a value and logs it after a decoded
 * prefix, changing no state here.
 */
package app.scenes.tools.menu

import android.content.Context
import app.launch.screen.vendor.LandingFactory
import app.mvvm.base.LoadingViewModel
import app.network2.Logger2
import app.network2.launchSafely
import support.text.StringDecoder as Base64Codec
import app.tile.model.TileItemList
import app.tile.source.TileSource
import support.text.StringDecoder as oo000oO
import androidx.lifecycle.MutableLiveData

class ToolsViewModel(
    @JvmField val repository: TileSource
) : LoadingViewModel() {

    @JvmField
    val toolsState = MutableLiveData<TileItemList>()

    init {
        launchSafely(this) {
            loadToolsData().let(toolsState::setValue)
        }
    }

    fun saveFlagToStore(context: Context) {
        val flag = LandingFactory.instance.createLanding().showFallback(context)
        Logger2.log(Base64Codec.decode(byteArrayOf(), 101), Base64Codec.decode(byteArrayOf(), 151) + flag)
    }

    fun saveAlternateFlag(context: Context) {
        val flag = LandingFactory.instance.createLanding().openLocationSettings(context)
        Logger2.log(oo000oO.oo00oo0o(byteArrayOf(), 194), oo000oO.oo00oo0o(byteArrayOf(), 142) + flag)
    }

    suspend fun loadToolsData(): TileItemList {
        val items = repository.getItems()
        // Sets each icon on the fetched item objects in place, looking it up once per item even
        // when types repeat.
        items.forEach { item ->
            item.icon = repository.getIconRes(item.type)
        }
        return TileItemList(items)
    }

    companion object {
        init {
            Base64Codec.decode(byteArrayOf(), 184)
        }
    }
}
