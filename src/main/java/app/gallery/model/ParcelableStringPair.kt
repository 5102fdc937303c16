/*
 * Carries a key string and a value string that can pass between Android components inside a
 * Parcel, with value equality on both strings.
 */
package app.gallery.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import support.text.StringDecoder

class ParcelableStringPair(val key: String, val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ParcelableStringPair && key == other.key && value == other.value)
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.TextDecoder(byteArrayOf(), 91)).append(key)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 116)).append(value)
        return TextLogHelper.appendBytesOnly(byteArrayOf(47), 6, builder)
    }

    /**
     * Key is written before value, and createFromParcel reads the two strings in the same order,
     * so swapping either side would exchange key and value.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Creator<ParcelableStringPair> = StringPairCreator()
    }

    class StringPairCreator : Creator<ParcelableStringPair> {
        override fun createFromParcel(source: Parcel): ParcelableStringPair {
            // The !! makes a null string in the parcel throw NullPointerException instead of
            // building a pair.
            return ParcelableStringPair(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<ParcelableStringPair?> {
            return arrayOfNulls(size)
        }
    }
}
