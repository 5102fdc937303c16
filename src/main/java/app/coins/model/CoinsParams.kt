/*
 * Base params plus a coin amount, package name and openid, with the amount kept as a string.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class CoinsParams : BaseParams() {

    //金币
    @SerializedName("coins")
    var coins: String = ""

    //应用包名
    @SerializedName("package")
    var packageName: String = ""

    @SerializedName("openid")
    var openId: String = ""

}
