/*
 * Finishes the first step of the auth response. A response with code 1 asks SocialManager to fetch
 * user info and hands a WxResultReporter with a fresh OAuthUserInfo to complete the flow. A null
 * response or any other code logs the message, toasts it while the context is still reachable, and
 * reports -104 to the auth callback.
 */
package app.wxshare

import android.widget.Toast
import app.social.auth.ResponseListener
import app.social.auth.ShareResponse
import app.wechat.oauth.model.OAuthUserInfo
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import support.text.StringDecoder

class AuthResponseHandler(val manager: WXManager) : ResponseListener {
    override fun onResult(response: ShareResponse?) {
        WXManager.AppLogger.getLogger(WXManager.APP_LOGGER).debug(
            StringDecoder.decode(byteArrayOf(), 151)
                    + response
                    + "]"
        )
        if (response != null && response.code == 1) {
            SocialManager.getInstance().updateUserInfo(1, WxResultReporter(manager, OAuthUserInfo()))
        } else {
            WXManager.AppLogger.getLogger(WXManager.APP_LOGGER).debug(
                StringDecoder.decode(byteArrayOf(), 95) + response?.message + "]"
            )
            response?.apply {
                // The context reference may already be cleared, in which case the toast is skipped
                // and only the callback below runs.
                manager.contextRef.get()?.apply {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            manager.authCallback?.onResult(-104, null)
        }
    }
}
