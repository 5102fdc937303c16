/*
 * Supplies ToolsViewModel to a ViewModelProvider, each time backed by a new TileRepository;
 * requests for classes that ToolsViewModel is not assignable to throw IllegalArgumentException.
 */
package app.scenes.tools.menu

import support.text.StringDecoder as Base64Codec
import app.tile.repository.TileRepository
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class ToolsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            val brand = TileRepository()
            ToolsViewModel(brand) as T
        } else {
            throw IllegalArgumentException(Base64Codec.decode(byteArrayOf(), 191))
        }
    }
}
