/*
 * Runs the WeChat OAuth login. login sends an authorization request with a random state, and
 * onResp, which is given the reply from outside, checks that reply. It then trades the code for a
 * token and the user's profile over HTTP on an io thread, and reports to authCallback on the main
 * thread. The companion's current points to the manager whose login is in flight, so replies can
 * be routed to it. Codes passed to the callback are -101 when the app is not installed, -104 on
 * refusal or failure, and 200 with the profile.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.base.lib.util.rx.SuccessValue
import app.files.filter.CrashReporter
import app.wechat.oauth.model.OAuthUserInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.UUID

class WXManager(context: Context, owner: LifecycleOwner) {

    interface AuthCallback {
        /**
         * By default onResult forwards to onAuthResult, so an implementer may override either one.
         */
        fun onResult(code: Int, info: OAuthUserInfo?) = onAuthResult(code, info)

        fun onAuthResult(code: Int, info: OAuthUserInfo?) {}
    }

    interface OnAuthListener : AuthCallback

    object AppLogger {
        fun getLogger(name: String): CrashReporter.Logger = CrashReporter.tag(name)
    }

    val contextRef = WeakReference(context)

    var authCallback: AuthCallback? = null

    val gson: Lazy<Any> = lazy { Gson() }

    val schedulers: Lazy<Any> = lazy { SuccessValue(Schedulers.io()) }

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, null)

    private var authorized = false

    private var state: String? = null

    init {
        // current is cleared only while it still points to this instance, so a newer manager keeps
        // its routing.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && current === this) current = null
        })
    }

    fun setAuthorized(authorized: Boolean) {
        this.authorized = authorized
    }

    fun login(callback: AuthCallback) {
        authCallback = callback
        if (!api.isWXAppInstalled()) {
            callback.onResult(-101, null)
            return
        }
        // Set only after the install check, so a login that cannot start never takes over routing.
        current = this
        // Each request gets a fresh state, and onResp refuses any reply whose state differs from
        // it.
        state = UUID.randomUUID().toString()
        api.sendReq(SendAuth.Req().also {
            it.scope = "snsapi_userinfo"
            it.state = state
        })
    }

    fun onResp(resp: BaseResp) {
        if (resp !is SendAuth.Resp) return
        val code = resp.code
        // Refuses error codes, a missing code and a state that is not the one sent.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || code == null || resp.state != state) {
            AppLogger.getLogger(APP_LOGGER).debug("auth refused: ${resp.errCode} ${resp.errStr}")
            authCallback?.onResult(-104, null)
            return
        }
        // Cleared before fetching, so a second reply carrying the same state is refused.
        state = null
        // The blocking HTTP calls run on the io scheduler, and the callback then runs on the main
        // thread.
        Single.fromCallable { fetchUserInfo(code) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setAuthorized(true)
                authCallback?.onResult(200, it)
            }, {
                AppLogger.getLogger(APP_LOGGER).error(it.message)
                authCallback?.onResult(-104, null)
            })
    }

    private fun fetchUserInfo(code: String): OAuthUserInfo {
        val token = get("sns/oauth2/access_token?code=$code&grant_type=authorization_code")
        // A reply without access_token turns into an IOException carrying the server's errmsg,
        // which the error branch reports as -104.
        val accessToken = token.get("access_token")?.asString ?: throw IOException(token.get("errmsg")?.asString)
        val info = (gson.value as Gson).fromJson(
            get("sns/userinfo?access_token=$accessToken&openid=${token.get("openid").asString}"),
            OAuthUserInfo::class.java
        )
        // A profile without an openid counts as a failure.
        if (info.openid == null) throw IOException("no user info")
        info.createTime = System.currentTimeMillis()
        return info
    }

    private fun get(path: String): JsonObject {
        // The system property app.backend.url replaces the default host. Trailing slashes are
        // trimmed, so a base with or without a final slash joins the path with exactly one.
        val base = System.getProperty("app.backend.url") ?: "https://api.weixin.qq.com/"
        // execute blocks, so this must run off the main thread; use closes the response.
        client.newCall(Request.Builder().url(base.trimEnd('/') + "/" + path).build()).execute().use {
            return (gson.value as Gson).fromJson(it.body!!.string(), JsonObject::class.java)
        }
    }

    companion object {
        const val APP_LOGGER = "WXManager"

        @JvmStatic
        var current: WXManager? = null

        /**
         * One client is shared by every manager and built on the first request.
         */
        private val client by lazy { OkHttpClient() }
    }
}
