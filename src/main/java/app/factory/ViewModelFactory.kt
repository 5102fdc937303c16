/*
 * Builds view models for ViewModelProvider. A request for AppViewModel or one of its supertypes
 * gets a new AppViewModel, and any other class throws IllegalArgumentException.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AppViewModel::class.java)) {
            return AppViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 39))
    }
}
