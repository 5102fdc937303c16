package app.cleaner.api.helper

import app.cleaner.api.util.AdConfig
import okhttp3.logging.HttpLoggingInterceptor
import oooO00O0.oOOO0O0O.oo000oO

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AdConfig.info(
            oo000oO.oo00oo0o(byteArrayOf(), 176),
            message
        )
    }
}
