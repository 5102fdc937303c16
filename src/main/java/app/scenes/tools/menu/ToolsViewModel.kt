package app.scenes.tools.menu

import android.content.Context
import app.launch.screen.vendor.LandingFactory
import app.mvvm.base.LoadingViewModel
import app.network2.Logger2
import app.network2.launchSafely
import app.text.codec.Base64Codec
import app.tile.model.TileItemList
import app.tile.source.TileSource
import oooO00O0.oOOO0O0O.oo000oO
import oooO00O0.oOOo0oO0.oO0oo00O_2

class ToolsViewModel(
    @JvmField val repository: TileSource
) : LoadingViewModel() {

    @JvmField
    val toolsState = oO0oo00O_2<TileItemList>()

    init {
        launchSafely {
            loadToolsData().let(toolsState::oooOoOOo)
        }
    }

    fun saveFlagToStore(context: Context) {
        val flag = LandingFactory.createLanding().flags().isFlagSet(context)
        Logger2.log(Base64Codec.decode(byteArrayOf(), 101), Base64Codec.decode(byteArrayOf(), 151) + flag)
    }

    fun saveAlternateFlag(context: Context) {
        val flag = LandingFactory.createLanding().flags().isAlternateFlagSet(context)
        Logger2.log(oo000oO.oo00oo0o(byteArrayOf(), 194), oo000oO.oo00oo0o(byteArrayOf(), 142) + flag)
    }

    suspend fun loadToolsData(): TileItemList {
        val items = repository.getItems()
        items.forEach { item ->
            item.iconRes = repository.getIconRes(item.type)
        }
        return TileItemList(items)
    }

    companion object {
        init {
            Base64Codec.decode(byteArrayOf(), 184)
        }
    }
}
