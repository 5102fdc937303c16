/*
 * Carries two non-null strings as a Parcelable value with field-wise equality and hashing.
 * writeToParcel and CREATOR must keep the same order, first then second, since the parcel holds
 * the strings unlabelled.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper

class StringPair(
    val first: String,
    val second: String
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    override fun describeContents(): Int = 0

    /**
     * Builds a decoded prefix, first and a decoded separator, then hands the builder, second and
     * ')' to TextLogHelper to finish the text.
     */
    override fun toString(): String =
        TextLogHelper.appendStringAndCharResult(
            StringBuilder()
                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 216))
                .append(first)
                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 252)),
            second,
            ')',
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is StringPair) {
            return false
        }

        if (first != other.first) {
            return false
        }

        if (second != other.second) {
            return false
        }

        return true
    }

    /**
     * Combines both strings as 31*first+second; for "a" and "b" that is 31*97+98 = 3105.
     */
    override fun hashCode(): Int {
        var res = first.hashCode()
        res = 31 * res + second.hashCode()
        return res
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> =
            object : Parcelable.Creator<StringPair> {
                // The !! assertions throw NullPointerException if the parcel yields a null string,
                // for instance when it was not written by writeToParcel.
                override fun createFromParcel(parcel: Parcel): StringPair =
                    StringPair(
                        first = parcel.readString()!!,
                        second = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)
            }
    }
}
