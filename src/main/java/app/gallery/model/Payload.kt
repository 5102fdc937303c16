/*
 * Carries a type code, an optional int list and three optional strings through a Parcel.
 * createFromParcel reads the fields in the exact order that writeToParcel writes them: type, list
 * flag, size and ids, then title, body and extra. Changing the order on one side alone shifts
 * every field that follows.
 */
package app.gallery.model

import android.os.Parcel
import android.os.Parcelable

data class Payload(

    val type: Int,
    val ids: List<Int>?,
    val title: String?,
    val body: String?,
    val extra: String?,

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeInt(type)
        // A 1 or 0 flag keeps a null list apart from an empty one, because an empty list writes 1
        // and then a size of 0.
        if (ids != null) {
            p.writeInt(1)
            p.writeInt(ids.size)
            ids.forEach(
                p::writeInt
            )
        } else p.writeInt(0)
        p.writeString(title)
        p.writeString(body)
        p.writeString(extra)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Payload> {
            override fun createFromParcel(p: Parcel): Payload {
                val t = p.readInt()
                val ids = if (p.readInt() != 0) {
                    val s = p.readInt()
                    val l = ArrayList<Int>(s)
                    repeat(s) {
                        l += p.readInt()
                    }; l
                } else null
                return Payload(
                    t,
                    ids,
                    p.readString(),
                    p.readString(),
                    p.readString(),
                )
            }

            override fun newArray(size: Int) =
                arrayOfNulls<Payload>(size)
        }
    }
}
