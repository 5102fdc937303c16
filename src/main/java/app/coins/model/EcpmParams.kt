/*
 * Timed request params carrying an ecpm price value as a string.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class EcpmParams : TimedParams() {

    //ecpm价格
    @SerializedName("ecpm")
    var ecpm: String = ""

}
