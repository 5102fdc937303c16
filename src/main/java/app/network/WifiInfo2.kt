/*
 * Parcelable value type for one Wi-Fi network, with equality over all six fields and a matching
 * hash. writeToParcel and createFromParcel must keep the same field order: ssid, bssid, level,
 * connected flag, hidden flag, capabilities. The two booleans travel as 1 or 0 and are read back
 * as a nonzero test, so any nonzero int becomes true.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import support.text.StringDecoder as BuilderDecoder
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

class WifiInfo2 (
    val ssid: String,
    val bssid: String,
    val level: Int,
    var isConnected: Boolean,
    var isHidden: Boolean,
    val capabilities: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        if(other is WifiInfo2){
            return ssid == other.ssid && bssid == other.bssid &&
                    level == other.level && isConnected == other.isConnected &&
                    isHidden == other.isHidden && capabilities == other.capabilities
        }
        return false
    }

    /**
     * Folds the same fields that equals compares with multiplier 31, so equal objects hash
     * equally; isConnected and isHidden are var, so changing them while the object sits in a hash
     * set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + level
        result = 31 * result + (if (isConnected) 1 else 0)
        result = 31 * result + (if (isHidden) 1 else 0)
        result = 31 * result + capabilities.hashCode()
        return result
    }

    /**
     * Puts decoded label text before each field in declaration order, then appendAndBuild adds the
     * final piece.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 210)).append(ssid)
            .append(Base64Codec.decode(byteArrayOf(), 229)).append(bssid)
            .append(StringDecoder.decode(byteArrayOf(), 181)).append(level)
            .append(Base64Codec.decode(byteArrayOf(), 91)).append(isConnected)
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(isHidden)
            .append(Base64Codec.decode(byteArrayOf(), 147)).append(capabilities)
        // Appends the closing part and builds the final string
        return BuilderDecoder.appendAndBuild(byteArrayOf(-104), 177, builder)
    }


    /**
     * No field is a file descriptor, so there are no special content flags to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(bssid)
        parcel.writeInt(level)
        parcel.writeInt(if (isConnected) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeString(capabilities)
    }

    companion object CREATOR : Parcelable.Creator<WifiInfo2> {

        /**
         * Reads in exactly the order writeToParcel writes; a null string read from the parcel
         * throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): WifiInfo2? {
            return WifiInfo2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                (parcel.readInt() != 0),
                (parcel.readInt() != 0),
                parcel.readString()!!
            )
        }

        /**
         * Every slot starts null for the caller to fill.
         */
        override fun newArray(size: Int): Array<WifiInfo2?> {
            return arrayOfNulls(size)
        }
    }

}
