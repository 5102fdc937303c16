/*
 * Forwards every line from OkHttp's logging interceptor to CrashReporter.log, under a tag obtained
 * from StringDecoder.
 */
package app.cleaner.api.helper

import app.files.filter.CrashReporter as AdConfig
import okhttp3.logging.HttpLoggingInterceptor
import support.text.StringDecoder as oo000oO

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AdConfig.log(
            oo000oO.oo00oo0o(byteArrayOf(), 176),
            message
        )
    }
}
