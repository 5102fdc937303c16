/*
 * Extensions on AppProxy: its start state, a tagged logger, the stored open time as a Single and
 * the current session config as a Result. refresh posts the device and app fields as a form and
 * returns the response body as text.
 */
package com.tz.gg.appproxy

import app.auth.session.AppConfig
import app.auth.session.SessionManager
import app.config.pool.AppProxy
import app.files.filter.CrashReporter
import io.reactivex.rxjava3.core.Single
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

val AppProxy.started: Boolean get() = isStarted()

val AppProxy.eventLogger: CrashReporter.Logger get() = CrashReporter.tag("AppProxy")

fun AppProxy.logger(): CrashReporter.Logger = eventLogger

/**
 * A value that is empty or not a number reads as 0.
 */
val AppProxy.lastOpenTime: Single<Long> get() = Single.fromCallable { privacyState().toLongOrNull() ?: 0L }

fun AppProxy.fetchConfig() = SessionManager.scheduleRefresh()

/**
 * When there is no session, the result is a failure holding an IllegalStateException rather than
 * null.
 */
fun AppProxy.getCurrentAppCfg(): Result<AppConfig> =
    SessionManager.getSession()?.let { Result.success(it) } ?: Result.failure(IllegalStateException("no session"))

/** Sends the app's identity to the app server, which keeps it per device; answers the server's record. */
fun AppProxy.refresh(): String {
    val body = FormBody.Builder()
        .add("deviceId", deviceId())
        .add("appId", getAppId())
        .add("channel", getChannel())
        .add("pkg", getPackageName())
        .add("version", appVersion)
        .add("model", getDeviceModel())
        .add("sdk", getSdkVersion())
        .build()
    val request = Request.Builder().url(SessionManager.base2Url.trimEnd('/') + "/app/info").post(body).build()
    // Blocks the calling thread on a new client. A response without a body gives an empty string.
    return OkHttpClient().newCall(request).execute().use { it.body?.string() ?: "" }
}
