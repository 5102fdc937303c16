/*
 * Minimal user request body: the base class fields plus the device model, stored user id and api
 * token, which are empty strings when no config is stored.
 */
package account.info

import app.config.pool.AppProxy
import app.redpack.config.ConfigStore
import com.google.gson.annotations.SerializedName as JsonKey

class UserRequestParams : BaseRequestParams() {
    @JsonKey("pid")
    private val pid = AppProxy.deviceModel

    @JsonKey("userid")
    private val userId : String

    @JsonKey("apiToken")
    private val apiToken : String

    init {
        userId = ConfigStore.loadConfig()?.userId ?: ""
        apiToken = ConfigStore.loadConfig()?.apiToken ?: ""
    }

}
