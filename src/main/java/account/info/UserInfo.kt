/*
 * Builds a user request body from the given head, nick name and openId. It adds the userId and
 * apiToken from the stored config, or empty strings when no config loads.
 */
package account.info

import com.google.gson.annotations.SerializedName as JsonKey
import app.redpack.config.ConfigStore

class UserInfo(head: String, nickName: String, openId: String) : BaseRequestParams() {

    @JsonKey("head")
    private var head: String = ""

    @JsonKey("nickName")
    private var nickName: String = ""

    @JsonKey("openid")
    private var openId: String = ""

    @JsonKey("userid")
    private var userId: String = ""

    @JsonKey("apiToken")
    private var apiToken: String = ""

    init {
        this.head = head
        this.nickName = nickName
        this.openId = openId
        // A null config or a null field both fall back to "".
        userId = ConfigStore.loadConfig()?.userId ?: ""
        apiToken = ConfigStore.loadConfig()?.apiToken ?: ""
    }
}
