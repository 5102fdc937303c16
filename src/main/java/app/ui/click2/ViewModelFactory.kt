/*
 * Lets ViewModelProvider build a ContentViewModel wired to the ConfigHolder object; a request for
 * any other class fails with IllegalArgumentException.
 */
package app.ui.click2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder
import dp.bootstrap.ConfigHolder

/**
 * 用于ViewModel的依赖注入.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself, and
        // returns a ContentViewModel for it.
        return if (modelClass.isAssignableFrom(ContentViewModel::class.java)) {
            return ContentViewModel(ConfigHolder) as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 87))
        }
    }
}
