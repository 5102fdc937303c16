package app.callback

import app.async.tasks.SyncReceiver
import app.config.pool.AppProxy
import app.config.pool.MessageSink
import app.files.filter.CrashReporter
import app.text.codec.Base64Codec
import app.webview.bridge.listener.BooleanCallback
import kotlin.experimental.xor
import support.text.StringDecoder

class ProcessStateListener :
    BooleanCallback {

    override fun onChanged(value: Boolean) {

        if (AppProxy.isPrivacyRequired) {
            val failureMsg = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 100)
            val errorDetails = StringDecoder.decode(byteArrayOf(), 169)
            CrashReporter.report(failureMsg, errorDetails)
            return
        }

        if (!value) {
            // 执行事件
            val logia = byteArrayOf()
            // 逐字节异或解码
            run {
                var i = 13
                while (i >= 1) {
                    StringDecoder.decode(logia, 53); i--
                }
            }
            StringDecoder.decode(logia, 53)

            val paradice = logia.toString(Charsets.UTF_8)

            val enchantment = StringDecoder.decode(byteArrayOf(), 39)
            val potion = StringDecoder.decode(byteArrayOf(), 31)
            MessageSink.broadcastEvent(paradice, mapOf(enchantment to potion))
            SyncReceiver.getInstance().startSync()
        }
    }
}
