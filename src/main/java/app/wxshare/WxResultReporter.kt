/*
 * Completes WeChat login once user info arrives. The response is copied into a map, its fields are
 * moved into the shared OAuthUserInfo, the manager is marked authorized, and its callback gets
 * code 200 with that object. When both openId and unionId are set, the object is timestamped,
 * serialized with the manager's Gson and posted as JSON on the manager's scheduler.
 * ReportDoneAction runs on success and an error log on failure. A null response only logs an
 * error.
 */
package app.wxshare

import app.files.filter.CrashReporter as Logs
import app.core.base.lib.net.http.api.ApiClient
import app.core.base.lib.util.rx.SuccessValue
import app.social.auth.ResponseListener
import app.social.auth.ShareResponse
import app.text.codec.Base64Codec
import app.wechat.oauth.model.OAuthUserInfo
import com.google.gson.Gson
import com.mc.cpyr.wxsdk.WXManager
import support.text.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

class WxResultReporter(val manager: WXManager, val mOAuthUserInfo: OAuthUserInfo
) : ResponseListener {
    override fun onResult(response: ShareResponse?) {
        if (response != null) {
            val userInfoMap = java.util.HashMap<String?, Any?>()
            response.fillMap(userInfoMap)
            WXManager.AppLogger.getLogger(WXManager.APP_LOGGER).info(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(),
                    169
                ) + userInfoMap + "]"
            )
            fillUserInfo(userInfoMap)
            manager.setAuthorized(true)
            // 0xc8 is 200. The callback receives the object before its timestamps are set, and the
            // same instance is changed afterwards, so a callback that keeps it will see the later
            // createTime and updateTime.
            manager.authCallback?.onResult(0xc8, mOAuthUserInfo)
            manager.setAuthorized(true)
            if (mOAuthUserInfo.getOpenId() != null && mOAuthUserInfo.getUnionId() != null) {
                // createTime is set only while it is still 0, so a reused object keeps its first
                // time while updateTime changes on every call.
                if (mOAuthUserInfo.getCreateTime() == 0L) {
                    mOAuthUserInfo.setCreateTime(System.currentTimeMillis())
                }
                mOAuthUserInfo.setUpdateTime(System.currentTimeMillis())
                // The catch covers synchronous failures such as serialization or building the
                // request. Failures of the call itself reach onError instead, and both paths write
                // the same log line.
                try {
                    val json = (manager.gson.value as Gson).toJson(mOAuthUserInfo)
                    val service = ApiClient.getService()
                    val url = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 155)
                    // subscribeOn runs the post on the scheduler held by the manager. The returned
                    // disposable is not kept.
                    val request = service.postJson(url, json)
                        .subscribeOn((manager.schedulers.value as SuccessValue).scheduler())
                    request.subscribeBy(onError = {
                        Logs.tag(StringDecoder.decode(byteArrayOf(), 210)).error(StringDecoder.decode(byteArrayOf(), 66) + it.message)
                    }, onSuccess = ReportDoneAction)
                } catch (e: Exception) {
                    val printer = Logs.tag(StringDecoder.decode(byteArrayOf(), 210))
                    printer.error(StringDecoder.decode(byteArrayOf(), 66) + e.message)
                }
            }
        } else {
            WXManager.AppLogger.getLogger(WXManager.APP_LOGGER).error(
                StringDecoder.decode(byteArrayOf(), 192)
            )
        }
    }

    /**
     * 从返回的map中读取用户信息
     */
    private fun fillUserInfo(userInfoMap: HashMap<String?, Any?>) {
        mOAuthUserInfo.setOpenId(userInfoMap.get(StringDecoder.decode(byteArrayOf(), 213)) as String?)
        mOAuthUserInfo.setUnionId(userInfoMap.get(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 127)) as String?)
        mOAuthUserInfo.setNickname(userInfoMap.get(StringDecoder.decode(byteArrayOf(), 234)) as String?)
        mOAuthUserInfo.setAvatarUrl(userInfoMap.get(StringDecoder.decode(byteArrayOf(), 255)) as String?)
        mOAuthUserInfo.setCountry(userInfoMap.get(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 173)) as String?)
        var gendar: Int?
        try {
            // A missing key leaves gender null. A non-numeric string or a non-String value throws
            // inside the try and becomes 1.
            gendar = (userInfoMap.get(StringDecoder.decode(byteArrayOf(), 196)) as String?)?.toInt()
        } catch (e: Exception) {
            gendar = 1
        }
        mOAuthUserInfo.setGender(gendar)
        mOAuthUserInfo.setProvince(userInfoMap.get(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 102)) as String?)
        mOAuthUserInfo.setCity(userInfoMap.get(StringDecoder.decode(byteArrayOf(), 121)) as String?)
        mOAuthUserInfo.setLanguage(userInfoMap.get(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 168)) as String?)
    }
}
