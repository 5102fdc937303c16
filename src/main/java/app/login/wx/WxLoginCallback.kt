/*
 * Handles the result of a WeChat authorization for LoginFragment. A successful result (code 200
 * with an openid) hides the loading indicator and passes avatar URL, nickname and openid to the
 * fragment's view model to log in. Any other result, including a null info, logs the failure,
 * shows a toast and hides the loading indicator.
 */
package app.login.wx

import app.config.pool.EventDispatcher
import app.mine.viewmodel.ViewModelStub
import support.text.StringDecoder
import app.weather.view.showFragmentToast
import app.wechat.oauth.model.OAuthUserInfo
import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import com.mc.cpyr.wxsdk.WXManager

class WxLoginCallback(val loginFragment: LoginFragment) : WXManager.AuthCallback {

    override fun onResult(code: Int, info: OAuthUserInfo?) {
        // The safe call makes a null info fail this check, so it takes the failure branch.
        if (code == 200 && info?.openid != null) {
            loginFragment.hideLoading()
            EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 193))

            val fragment = loginFragment
            // Throws ClassCastException if the fragment's model is not a ViewModelStub.
            val model = fragment.mModel as ViewModelStub
            // A missing avatar URL or nickname is sent as an empty string rather than null.
            val imageUrl = info.headimgurl ?: ""
            val nickname = info.nickname ?: ""
            val openid = info.openid!!
            model.loginByWechat(imageUrl, nickname, openid)
        } else {
            EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 173))
            loginFragment.showFragmentToast(StringDecoder.decode(byteArrayOf(), 217))
            loginFragment.hideLoading()
        }
    }
}
