/*
 * Handles an OAuth result for the wallet fragment. On code 200 with a non-null openid it logs one
 * screen and binds the withdrawal user through the fragment's view model; any other result logs a
 * different screen.
 */
package app.wallet.ui.list

import app.mine.viewmodel.ListViewModel
import app.mine.viewmodel.bindWithdrawUser
import app.text.codec.Base64Codec
import app.wallet.ui.nav.Navigation as WalletNavigator
import app.wechat.oauth.model.OAuthUserInfo
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager

class PayResultListener(private val fragment: WalletFragment) : WXManager.AuthCallback {

    override fun onAuthResult(code: Int, userInfo: OAuthUserInfo?) {
        if (code == 200 && userInfo != null && userInfo.openid != null) {
            WalletNavigator.logScreen(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 210))
            // The cast throws if the fragment's model is not a ListViewModel.
            val viewModel = fragment.mModel as ListViewModel
            // A missing avatar or nickname is sent as an empty string.
            viewModel.bindWithdrawUser(
                userInfo.headimgurl ?: "",
                userInfo.nickname ?: "",
                userInfo.openid!!
            )
        } else {
            WalletNavigator.logScreen(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 58))
        }
    }
}
