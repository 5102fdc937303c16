/*
 * Handles the WeChat auth result for a login dialog. It shows a failure toast unless the code is
 * 200, an openid exists and the dialog is added. Otherwise it starts a login that the dialog
 * observes.
 */
package app.ui.login.wxdialog

import app.wallet.util.ToastUtils
import app.wechat.oauth.model.OAuthUserInfo
import com.mc.cpyr.wxsdk.WXManager

class AdPresenter(private val dialog: WxLoginDialog) : WXManager.AuthCallback {

    override fun onResult(code: Int, info: OAuthUserInfo?) {
        val openId = info?.openid
        if (code != 200 || openId == null || !dialog.isAdded) {
            ToastUtils.showToast("微信授权失败")
            return
        }
        dialog.vm.login(info.headimgurl ?: "", info.nickname ?: "", openId)
            .observe(dialog, LoginResultObserver(dialog))
    }
}
