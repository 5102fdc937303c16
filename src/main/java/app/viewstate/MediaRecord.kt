/*
 * Describes one media item through mutable metadata fields plus a token, and can be passed as a
 * Parcelable. Parcelling carries only a single int, so a record rebuilt by CREATOR has default
 * field values. toString reports a subset of the fields.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable
import app.media.model.Callback
import app.text.codec.Base64Codec
import support.text.StringDecoder

class MediaRecord : Parcelable {
    @JvmField
    var token: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 208)

    /**
     * Marked transient so Java serialization skips it; it is also never parcelled, so it is null
     * on any record rebuilt from a parcel.
     */
    @Transient
    var cachedHolder: Callback<AdLoader>? = null
    var type: Int = 0
    var enabled: Boolean = false
    var label: String? = null
    var name: String? = null
    var author: String? = null
    var url: String? = null
    var subtitle: String? = null
    var tags: List<String>? = null
    var description: String? = null
    var location: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Only a marker value is parcelled; the fields are not written.
        parcel.writeInt(1)
    }

    fun setToken(token: String) {
        this.token = token
    }

    /**
     * Leaves out token, enabled, label, description and cachedHolder.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 97) +
            type +
            StringDecoder.decode(byteArrayOf(), 145) +
            name +
            StringDecoder.decode(byteArrayOf(), 56) +
            author +
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 107) +
            url +
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 31) +
            subtitle +
            StringDecoder.decode(byteArrayOf(), 140) +
            tags +
            StringDecoder.decode(byteArrayOf(), 111) + location + ")"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaRecord> =
            object : Parcelable.Creator<MediaRecord> {
                // Reads back the one int that writeToParcel wrote, which keeps the parcel position
                // in step, and discards it.
                override fun createFromParcel(parcel: Parcel): MediaRecord = MediaRecord().apply { parcel.readInt() }

                override fun newArray(size: Int): Array<MediaRecord?> = arrayOfNulls(size)
            }
    }
}
