/*
 * Common request fields shared by every params model here; Gson writes each under its short wire
 * name, and all default to empty strings.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

open class BaseParams {

    @SerializedName("lsn")
    var lsn: String = ""

    @SerializedName("appid")
    var appId: String = ""

    @SerializedName("prjid")
    var projectId: String = ""

    @SerializedName("imei")
    var imei: String = ""

    @SerializedName("cha")
    var channel: String = ""

    @SerializedName("sign")
    var sign: String = ""

}
