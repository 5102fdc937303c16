package app.data.status

import com.google.gson.annotations.SerializedName

/** The server's status record of this app's configuration: its status and when it was last updated. */
class StatusRecord {

    @SerializedName("status")
    val status: Int = 0

    @SerializedName("updateTime")
    val updateTime: Long = 0L
}
