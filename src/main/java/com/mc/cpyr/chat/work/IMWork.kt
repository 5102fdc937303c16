/*
 * Ties the instant-messaging service to a lifecycle. Once this class is registered as an observer,
 * ON_START starts the IM service and ON_DESTROY stops it. Both calls use the application-wide
 * context from the component holder. The companion holds one chat-message listener holder that
 * every instance and caller shares.
 */
package com.mc.cpyr.chat.work

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import account.info.ChatMessage
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import app.text.codec.Base64Codec
import app.base.common.env.config.isLogLevelEnabled
import chat.im.service.IMService
import com.mc.cpyr.util.input.InputChangeListener
import androidx.lifecycle.LifecycleObserver as WorkTask
import support.text.StringDecoder

class IMWork : WorkTask {

    companion object {
        /**
         * Exposed as a static field, so Java callers can reach the shared listeners without going
         * through Companion.
         */
        @JvmField
        val listeners = InputChangeListener<ChatMessage>()
    }

    /**
     * 连接服务
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() {
        // Logging runs only at log level 1, and the service start happens either way.
        if (isLogLevelEnabled(1)) {
            CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 9) + (IMWork::class.java.simpleName)).info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 208).toString())
        }
        IMService.Companion.start(AppComponentHolder.Companion.baseAppComponent.context)
    }

    /**
     * 断开连接
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        if (isLogLevelEnabled(1)) {
            CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 73) + (IMWork::class.java.simpleName)).info(StringDecoder.decode(byteArrayOf(), 169).toString())
        }
        IMService.Companion.stop(AppComponentHolder.Companion.baseAppComponent.context)
    }

}
