/*
 * Logs each received broadcast and, when a context is present, reads an app id and registers it
 * with the WeChat open SDK.
 */
package app.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.kit.core.app.util.config.RouterLookup
import app.files.filter.CrashReporter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import support.text.StringDecoder

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        CrashReporter.tag(WxRegisterReceiver::class.java.simpleName)
            .log(StringDecoder.decode(byteArrayOf(), 94))
        context?.let {
            // When the key is missing, the default is an empty string.
            val appId = RouterLookup.getString(
                context.applicationContext,
                StringDecoder.decode(byteArrayOf(), 146), ""
            )
            // The same id both creates the API and registers it.
            WXAPIFactory.createWXAPI(context, appId).registerApp(appId)
        }
    }
}
