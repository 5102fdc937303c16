/*
 * Shares an image file through SocialManager each time an image path is passed to accept: it
 * checks that a social agent is available, merges fixed entries with the path and share type into
 * one map, and hands that map to share; when the agent is missing it shows toasts instead.
 */
package app.weather.share.ui

import android.widget.Toast
import app.files.filter.AppComponentHolder
import app.text.codec.Base64Codec
import support.text.StringDecoder
import app.ui.toast.ToastHelper
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import java.util.HashMap

class ShareImageConsumer<T>(
    val shareType: Int,
    val wxManager: WXManager
) : Consumer<String> {

    override fun accept(imagePath: String) {
        val params = HashMap<String, String>()
        params["imagePath"] = imagePath
        params["type"] =
            shareType.toString()
        params["shareType"] = "0"
        var isSuccess = true
        if (!SocialManager.getInstance()
                .isSupportSocialAgent(1)
        ) {
            val toast = Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                StringDecoder.decode(byteArrayOf(), 128),
                Toast.LENGTH_SHORT
            )
            toast.show()
            isSuccess = false
        } else {
            val mapParams = HashMap<String, String>()
            mapParams[Base64Codec.decodeBase64Decrypt(byteArrayOf(), 126)] =
                StringDecoder.decode(byteArrayOf(), 63)
            mapParams[Base64Codec.decodeBase64Decrypt(byteArrayOf(), 238)] = shareType.toString()
            // Entries from params are copied last, so any key they share with the decoded keys
            // above takes the value from params.
            for (key in params.keys) {
                mapParams[key] = params.getValue(key)
            }
            SocialManager.getInstance().share(mapParams)
        }
        if (!isSuccess) {
            ToastHelper.showToast("")
        }
    }
}
