package app.wallet.ui.nav

import android.content.Context
import app.files.filter.AppComponentHolder
import app.config.pool.MessageSink
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import java.util.HashMap as ParamMap
import support.text.StringDecoder

object Navigation {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun showMessage(message: String) {

        val data = ParamMap<String, Any>()
        data.put(StringDecoder.decode(byteArrayOf(), 153), message)

        TextLogHelper.sendEncoded(byteArrayOf(), 135, MessageSink, data)

        // 清理临时数据
        data.clear()

    }

    fun navigateToWallet() {

        MessageSink.send(Base64Codec.decode(byteArrayOf(), 95))

    }

    fun navigateSettings() {
        MessageSink.send(StringDecoder.decode(byteArrayOf(), 56))
    }

    fun navigateBack() {
        MessageSink.send(StringDecoder.decode(byteArrayOf(), 141))
    }

    fun navigateHome() {
        MessageSink.send(StringDecoder.decode(byteArrayOf(), 38))
    }

    fun goHome() = navigateHome()

    fun trackEvent(event: String) {

        val params = ParamMap<String, Any>()
        params.put(Base64Codec.decode(byteArrayOf(), 85), event)

        TextLogHelper.sendEncoded(
            byteArrayOf(), 155, MessageSink, params
        )
    }


    fun logScreen(screenName: String) {

        val params = ParamMap<String, Any>()
        params.put(Base64Codec.decode(byteArrayOf(), 250), screenName)

        TextLogHelper.postEncoded(
            byteArrayOf(), 255, MessageSink, params
        )
    }
}
