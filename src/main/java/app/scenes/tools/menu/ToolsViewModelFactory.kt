package app.scenes.tools.menu

import app.text.codec.Base64Codec
import app.tile.repository.TileRepository
import oooO00O0.oOOo0oO0.o00OOO00
import oooO00O0.oOOo0oO0.oO0O0O0

class ToolsViewModelFactory : o00OOO00.ooO0OO {
    override fun <T : oO0O0O0> oO0OOo0(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            val brand = TileRepository()
            ToolsViewModel(brand) as T
        } else {
            throw IllegalArgumentException(Base64Codec.decode(byteArrayOf(), 191))
        }
    }
}
