/*
 * Records an update entry with a type, a timestamp and two consent flags. It is read from JSON
 * through Gson's short keys and passed between Android components as a Parcel.
 */
package app.gallery.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName as JsonKey

@SuppressLint("ParcelCreator")
open class UpdateInfo : Parcelable {
    /**
     * Transient keeps Gson from reading or writing this count, and writeToParcel leaves it out
     * too.
     */
    @JvmField
    @Transient
    var counter: Int = 0

    @JsonKey("t")
    var type: Int = 0
        private set

    @JsonKey("update")
    private var updateTime: Long = 0

    @JsonKey("ra")
    private var remoteAllowed: Boolean = false

    @JsonKey("iac")
    private var inAppConsent: Boolean = false

    constructor()

    constructor(type: Int, updateTime: Long, remoteAllowed: Boolean, inAppConsent: Boolean) {
        this.type = type
        this.updateTime = updateTime
        this.remoteAllowed = remoteAllowed
        this.inAppConsent = inAppConsent
    }

    fun setUpdateTime(updateTime: Long) {
        this.updateTime = updateTime
    }

    fun getCounter(): Int {
        return counter
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // A leading 1 marks a present object. The creator reads this marker first and returns null
        // when it is 0.
        parcel.writeInt(1)
        parcel.writeInt(type)
        parcel.writeLong(updateTime)
        // Booleans travel as ints, 1 for true and 0 for false, matching the != 0 checks on read.
        parcel.writeInt(if (remoteAllowed) 1 else 0)
        parcel.writeInt(if (inAppConsent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<UpdateInfo> = UpdateInfoCreator()
    }

    class UpdateInfoCreator : Creator<UpdateInfo> {
        override fun createFromParcel(source: Parcel): UpdateInfo? {
            // Kotlin evaluates arguments left to right, so the reads follow the written order:
            // type, time, then the two flags.
            return if (source.readInt() != 0) UpdateInfo(
                source.readInt(), source.readLong(), source.readInt() != 0, source.readInt() != 0
            ) else null
        }

        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
