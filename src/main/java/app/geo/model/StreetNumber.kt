/*
 * Holds one street-number entry as Gson maps it from JSON, exposing only street for reading. The
 * same five fields feed toString, equals and hashCode, so equal instances always hash the same.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class StreetNumber {
    @JsonKey("direction") private var direction: Any? = null
    @JsonKey("distance") private var distance: Any? = null
    @JsonKey("location") private var location: Any? = null
    @JsonKey("number") private var number: Any? = null
    /**
     * Typed Any?, so it holds whatever Gson decoded for the key, and it stays null when the key is
     * missing.
     */
    @JsonKey("street") var street: Any? = null
        private set

    override fun toString(): String {
        return "StreetNumber(direction=$direction, distance=$distance, location=$location, number=$number, street=$street)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreetNumber) return false

        if (direction != other.direction) return false
        if (distance != other.distance) return false
        if (location != other.location) return false
        if (number != other.number) return false
        if (street != other.street) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 31 at each step and using 0
     * for null.
     */
    override fun hashCode(): Int {
        var result = direction?.hashCode() ?: 0
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        return result
    }
}
