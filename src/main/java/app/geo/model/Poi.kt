/*
 * Holds one point of interest as Gson maps it from JSON. Every field is private except name and
 * type, which callers can read but only reflection-based deserialization can write. Most fields
 * are typed Any?, so each keeps whatever value Gson decoded for its key. toString, equals and
 * hashCode cover all ten fields, so two instances match only when every decoded value matches.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class Poi {
    @JsonKey("address") private var address: Any? = null
    @JsonKey("businessarea") private var businessarea: Any? = null
    @JsonKey("direction") private var direction: Any? = null
    @JsonKey("distance") private var distance: Any? = null
    @JsonKey("id") private var id: Any? = null
    @JsonKey("location") private var location: Any? = null
    /**
     * The private setter keeps name read-only to callers, and it stays null when the JSON lacks
     * the key.
     */
    @JsonKey("name") var name: String? = null
        private set
    @JsonKey("poiweight") private var poiweight: Any? = null
    @JsonKey("tel") private var tel: Any? = null
    @JsonKey("type") var type: Any? = null
        private set

    override fun toString(): String {
        return "Poi(address=$address, businessarea=$businessarea, direction=$direction, distance=$distance, " +
                "id=$id, location=$location, name=$name, poiweight=$poiweight, tel=$tel, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Poi) return false

        if (address != other.address) return false
        if (businessarea != other.businessarea) return false
        if (direction != other.direction) return false
        if (distance != other.distance) return false
        if (id != other.id) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (poiweight != other.poiweight) return false
        if (tel != other.tel) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the ten fields that equals compares, each null adding 0, so instances that are
     * equal always share a hash.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (businessarea?.hashCode() ?: 0)
        result = 31 * result + (direction?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (poiweight?.hashCode() ?: 0)
        result = 31 * result + (tel?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

}
