/*
 * Builds NewsSingleViewModel for ViewModelProvider, passing the ConfigHolder object as its
 * repository; any other requested class makes create throw IllegalArgumentException.
 */
package app.news.feed.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.codec.Base64Codec
import dp.bootstrap.ConfigHolder

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            // The isAssignableFrom check above makes this unchecked cast hold.
            return NewsSingleViewModel(ConfigHolder) as T
        }
        throw IllegalArgumentException(
            Base64Codec.decodeBase64Decrypt(
                byteArrayOf(),
                95
            )
        )
    }
}
