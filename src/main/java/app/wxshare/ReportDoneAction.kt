/*
 * Success handler for the user-info upload in WxResultReporter. It ignores the ApiResponse and
 * only writes a fixed decoded debug line.
 */
package app.wxshare

import app.wechat.oauth.model.ApiResponse
import app.text.codec.Base64Codec
import com.mc.cpyr.wxsdk.WXManager

/**
 * 用户信息上传成功后打印日志
 */
object ReportDoneAction : (ApiResponse) -> Unit {
    override fun invoke(info: ApiResponse) {
        WXManager.AppLogger.getLogger(WXManager.APP_LOGGER).debug(
            Base64Codec.decodeBase64Decrypt(
                byteArrayOf(),
                235
            )
        )
    }
}
