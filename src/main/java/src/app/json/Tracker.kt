/*
 * Builds an API request that sends an object as JSON to a URL and returns it as an RxJava
 * Observable of ApiResponse. The object must be a Stopwatch. If its startTime falls on a different
 * day, it is logged and restarted before serialization.
 */
package app.json

import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter as LoggerFactory
import app.net.ApiResponse as AdResult
import app.net.OkHttpRequest as RequestFactory
import support.text.StringDecoder as Base64Codec
import io.reactivex.rxjava3.core.Observable as RequestBuilder
import ui.animation.DateUtils
import support.text.StringDecoder

object Tracker {
    fun newRequest(): LoggerFactory.Logger {
        return LoggerFactory.getLogger(Base64Codec.decode(byteArrayOf(), 175))
    }

    fun track(url: String, json: Any?): RequestBuilder<AdResult> {
        // Any argument that is null or not a Stopwatch makes this cast throw before any request is
        // built.
        val stopwatch = json as Stopwatch
        if (DateUtils.isDifferentDay(stopwatch.startTime)) {
            newRequest().log(StringDecoder.decode(byteArrayOf(), 89) + json.javaClass.simpleName + Base64Codec.decode(byteArrayOf(), 4))
            newRequest().log(Base64Codec.decode(byteArrayOf(), 228) + stopwatch.startTime + StringDecoder.decode(byteArrayOf(), 123) + System.currentTimeMillis() + StringDecoder.decode(byteArrayOf(), 0))
            // Restarting before toJson means the serialized body carries the new startTime, not
            // the stale one.
            stopwatch.restart() // reset the stopwatch
        }
        val body = AppComponentHolder.baseAppComponent.gson().toJson(json)
        val api = RequestFactory.create()
        return api.param(url, body)
    }
}
