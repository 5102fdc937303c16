/*
 * Builds the ad request body: the caller-given ecpm and scene, plus the device model, the stored
 * user id and api token, and a fixed isvideo value, on top of the base class fields.
 */
package account.info

import app.config.pool.AppProxy
import app.redpack.config.ConfigStore
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

class AdRequestParams (ecpm: String, scene: String) : BaseRequestParams() {
    @JsonKey("ecpm")
    private var ecpm: String

    @JsonKey("scene")
    private var scene: String

    @JsonKey("pid")
    private var pid: String

    @JsonKey("userid")
    private var userId: String

    @JsonKey("apiToken")
    private var apiToken: String

    @JsonKey("isvideo")
    private var isVideo: String

    init {
        this.ecpm = ecpm
        this.scene = scene
        this.pid = AppProxy.deviceModel
        // No stored config leaves both user id and token as empty strings.
        this.userId = ConfigStore.loadConfig()?.userId ?: ""
        this.apiToken = ConfigStore.loadConfig()?.apiToken ?: ""
        this.isVideo = StringDecoder.TextDecoder(byteArrayOf(), 85)
    }

}
