/*
 * Builds PhraseViewModel through its no-argument constructor for any requested class it is
 * assignable to, and throws IllegalArgumentException with a decoded message for every other class.
 */
package app.phrase.award

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.codec.Base64Codec

/**
 * ViewModel 工厂
 */
class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 173))
    }
}
