/*
 * Starts the content SDK with a fixed config when given a context, and refuses with an error log
 * once the shared retry counter reaches three. The outcome of a started init arrives through the
 * configured listener, not as a return value.
 */
package app.feed.action

import android.content.Context
import app.log2.Logs
import app.nav.screens.ScreenTag
import support.text.StringDecoder as BuilderCodec
import app.text.codec.Base64Codec
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger
import com.mc.cpyr.util.input.InputChangeListener
import support.text.StringDecoder

object DpSdkInitializer {

    @JvmField
    val retryCount = AtomicInteger(0)

    @JvmField
    val initState: InputChangeListener<Boolean> = InputChangeListener()

    init {
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 242)
    }

    @JvmStatic
    fun init(context: Context) {
        // Counts 0 to 2 proceed; at 3 or more, the current count is logged and the method returns
        // without calling the SDK.
        if (retryCount.get() >= 3) {
            Logs.error(
                ScreenTag, StringDecoder.decode(byteArrayOf(), 185),
                BuilderCodec.appendBytesOnly(
                    byteArrayOf(), 178,
                    StringBuilder()
                        .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 37))
                        .append(retryCount.get())
                )
            )
            return
        }

        // Debug mode is on and app-log initialization is off; completion is reported to the
        // SdkInitListener instance.
        val sdkConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()
        DPSdk.init(
            context,
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 23),
            sdkConfig
        )
    }
}
