package account.info

import app.redpack.config.ConfigStore
import app.json.mapping.annotation.JsonKey

class UserCredentials : AdStatusCallback() {
    @JsonKey("userid")
    private var userId:String = ConfigStore.loadConfig()?.userId ?:""

    @JsonKey("apiToken")
    private var apiToken:String = ConfigStore.loadConfig()?.apiToken ?:""
}
