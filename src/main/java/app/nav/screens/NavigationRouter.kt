/*
 * Forwards availability checks and screen creation to a ScreenProvider held as its value, so
 * callers can share one router whether or not a provider is set. Each call logs through ScreenTag
 * and reads value once. With no provider held, it falls back to false or null.
 */
package app.nav.screens

import androidx.fragment.app.Fragment
import app.cleaner.api.common.ValueHolder
import app.media.model.Callback
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

class NavigationRouter : ValueHolder<ScreenProvider>(), ScreenProvider {

    override fun checkAvailable(callback: Callback<Boolean>) {
        ScreenTag.info(Base64Codec.decode(byteArrayOf(), 138), Base64Codec.decode(byteArrayOf(), 163))
        // Copying value into a local keeps the null check and the delegation on the same provider.
        val screenProvider = value
        if (screenProvider == null) {
            ScreenTag.error(StringDecoder.decode(byteArrayOf(), 175), Base64Codec.decode(byteArrayOf(), 254))
            // With no provider, the callback still receives false rather than never being called.
            callback.accept(false)
        } else {
            screenProvider.checkAvailable(callback)
        }
    }

    override fun createScreen(label: Int, screen: String): Fragment? {
        ScreenTag.info(StringDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 230) + label)
        val screenProvider = value
        if (screenProvider == null) {
            ScreenTag.error(StringDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 18))
            return null
        } else {
            return screenProvider.createScreen(label, screen)
        }
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so getInstance yields one shared router.
         */
        private val instanceLazy: Lazy<NavigationRouter> = lazy { NavigationRouter() }

        init {
            // Decoded at class initialization; the result is not used.
            Base64Codec.decode(byteArrayOf(), 200)
        }

        fun getInstance(): NavigationRouter {
            return instanceLazy.value
        }
    }
}
