// Stand-in for the WeChat OpenSDK's WXAPIFactory (sign-in services are not rebuilt here): it plays the
// WeChat app of this host, signed in with one WeChat account. A sign-in request gets a fresh code from the
// local backend's WeChat OAuth (stubs/backend/WxService) and comes back to the app's
// <package>.wxapi.WXEntryActivity as an auth response, as WeChat returns it; a share comes back there as done.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

object WXAPIFactory {
    private val account = UUID.randomUUID().toString()

    @JvmStatic
    fun createWXAPI(context: Context?, appId: String?): IWXAPI = StandInApi(context?.applicationContext, appId)

    private class StandInApi(val context: Context?, var appId: String?) : IWXAPI {
        override fun registerApp(appId: String?): Boolean {
            this.appId = appId
            return true
        }

        // Always true here, unlike the OpenSDK, which reports whether the WeChat app is installed.
        override fun isWXAppInstalled(): Boolean = true

        override fun sendReq(req: BaseReq): Boolean {
            val context = context ?: return false
            Thread {
                val resp: BaseResp = when (req) {
                    is SendAuth.Req -> SendAuth.Resp().apply {
                        state = req.state
                        code = authorize()
                        if (code == null) errCode = BaseResp.ErrCode.ERR_AUTH_DENIED
                    }
                    else -> SendMessageToWX.Resp()
                }
                resp.transaction = req.transaction
                Handler(Looper.getMainLooper()).post {
                    val extras = Bundle().also { resp.toBundle(it) }
                    context.startActivity(
                        Intent().setClassName(context.packageName, context.packageName + ".wxapi.WXEntryActivity")
                            .putExtras(extras)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }.start()
            return true
        }

        private fun authorize(): String? {
            // The sign-in code comes from the backend named by the app.backend.url system
            // property, not from WeChat; without that property, or on an I/O error, the code is
            // null and the answer is an auth denial.
            val base = System.getProperty("app.backend.url") ?: return null
            return try {
                val connection = URL(
                    base.trimEnd('/') + "/connect/oauth2/authorize?appid=" + URLEncoder.encode(appId ?: "", "UTF-8") +
                        "&account=" + account
                ).openConnection() as HttpURLConnection
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                Regex("\"code\"\\s*:\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1)
            } catch (e: java.io.IOException) {
                null
            }
        }

        override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
            val extras = intent?.extras ?: return false
            val resp = when (extras.getInt("_wxapi_command_type")) {
                ConstantsAPI.COMMAND_SENDAUTH -> SendAuth.Resp()
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> SendMessageToWX.Resp()
                else -> return false
            }
            resp.fromBundle(extras)
            handler?.onResp(resp)
            return true
        }
    }
}
