/*
 * Timed request params that add the app package name and openid.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class AuthInfo : TimedParams() {

    //应用包名
    @SerializedName("package")
    var packageName: String = ""

    @SerializedName("openid")
    var openId: String = ""

}
