/*
 * Open base that adds a timestamp string to the shared params.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

open class TimedParams : BaseParams() {

    //时间戳
    @SerializedName("timestamp")
    var timestamp: String = ""

}
