/*
 * Declares a callback for results and failures, and a Controller that extends it with title,
 * message, refresh, reset and visibility controls. It also holds one shared AppConfig2, set up
 * with its SDK type when the companion first loads.
 */
package app.di.provider

import app.ad.config.model.AppConfig2
import app.text.codec.Base64Codec

interface ResultCallbacks {
    interface Controller : Callback {
        fun setTitle(text: String)
        fun refresh()
        fun show()
        fun hide()
        fun setMessage(text: String)
        fun reset()
    }

    interface Callback {
        fun onResult(result: Any?)
        fun onFailure(e: Any?)
    }

    companion object Holder {
        val config = AppConfig2().apply {
            setSdkType(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 175))
        }
    }
}
