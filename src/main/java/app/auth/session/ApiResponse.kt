package app.auth.session

import com.google.gson.annotations.SerializedName

/** The session server's answer: the common envelope plus the server's status of this app's config. */
class ApiResponse<T> : account.info.ApiResponse<T>() {

    @SerializedName("status")
    var status: Int = 0
}
