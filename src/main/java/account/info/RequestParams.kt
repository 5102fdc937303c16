/*
 * Collects the app id and device model from AppProxy for a JSON request body. It also records the
 * construction time in milliseconds as a string.
 */
package account.info

import app.config.pool.AppProxy
import com.google.gson.annotations.SerializedName as JsonKey

class RequestParams {

    @JsonKey("appid")
    private var appId = ""

    @JsonKey("timestamp")
    private var timestamp = ""

    @JsonKey("pid")
    private var pid = ""

    init {
        // Inside run, this is AppProxy, so the qualified this@RequestParams is needed to assign
        // this object's fields.
        AppProxy.run {
            this@RequestParams.appId = this.appId
            this@RequestParams.timestamp = System.currentTimeMillis().toString()
            this@RequestParams.pid = this.deviceModel
        }

    }
}
