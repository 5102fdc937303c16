/*
 * Request parameters that add the stored user id and API token, each falling back to an empty
 * string.
 */
package account.info

import app.redpack.config.ConfigStore
import com.google.gson.annotations.SerializedName as JsonKey

class UserCredentials : BaseRequestParams() {
    @JsonKey("userid")
    private var userId:String = ConfigStore.loadConfig()?.userId ?:""

    @JsonKey("apiToken")
    private var apiToken:String = ConfigStore.loadConfig()?.apiToken ?:""
}
