/*
 * Builds ZenroRexViewModel for a ViewModelProvider. The unchecked cast holds because it runs only
 * when the requested class is ZenroRexViewModel or a supertype, and any other class throws
 * IllegalArgumentException.
 */
package zenrorex.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder as oo000oO

class ZenroRexViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ZenroRexViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            (ZenroRexViewModel() as T)
        } else {
            throw IllegalArgumentException(oo000oO.oo00oo0o(byteArrayOf(), 26))
        }
    }
}
