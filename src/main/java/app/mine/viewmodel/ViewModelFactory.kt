/*
 * Builds view models for ViewModelProvider and gives each one the shared RPGRepository.instance.
 * The requested class is checked against three known types in order. Any other class throws
 * IllegalArgumentException, with the class name appended to the message.
 */
package app.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rpg.repository.RPGRepository
import support.text.StringDecoder as Base64Codec

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = RPGRepository.instance
        @Suppress("UNCHECKED_CAST")
        return when {
            // isAssignableFrom also accepts supertypes of a listed class, so when several branches
            // could match, the earliest one decides.
            modelClass.isAssignableFrom(ViewModelStub::class.java) -> {
                ViewModelStub(repository) as T
            }
            modelClass.isAssignableFrom(ListViewModel::class.java) -> {
                ListViewModel(repository) as T
            }
            modelClass.isAssignableFrom(MineViewModel::class.java) -> {
                MineViewModel(repository) as T
            }
            else -> throw IllegalArgumentException(Base64Codec.decode(byteArrayOf(), 76) + modelClass.name)
        }

    }
}
