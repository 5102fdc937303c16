/*
 * Holds one geocoding result that Gson fills from JSON using the annotated key names, and turns
 * its location string into a LatLng. Several fields are typed Any? so they accept whatever JSON
 * value shape arrives. equals, hashCode and toString all cover the same ten fields and leave out
 * latlon.
 */
package app.geo.model

import app.geo.location.LatLng
import com.google.gson.annotations.SerializedName as JsonKey

class Geocode {
    @JsonKey("adcode") private var adcode: String? = null
    @JsonKey("city") private var city: Any? = null
    @JsonKey("citycode") private var citycode: String? = null
    @JsonKey("country") private var country: String? = null
    @JsonKey("district") private var district: Any? = null
    @JsonKey("formatted_address") private var formatted_address: Any? = null
    /**
     * getLatLon does not read this field; it parses location instead.
     */
    @JsonKey("latlon") private var latlon: LatLng? = null
    @JsonKey("level") private var level: Any? = null
    @JsonKey("location") private var location: String? = null
    @JsonKey("province") private var province: Any? = null
    @JsonKey("township") private var township: Any? = null

    // Parses "lat,lon" from location; stays (-1, -1) unless there are exactly two parts
    fun getLatLon(): LatLng {
        // A new LatLng is built on each call, so a caller changing it does not affect this object.
        var latLng = LatLng(-1.0, -1.0)
        // A null location returns the (-1, -1) default.
        val split= location?.split(',') ?: return latLng
        // "39.9,116.4" yields latitude 39.9 and longitude 116.4, while "1,2,3" has three parts and
        // keeps (-1, -1).
        if (split.size==2){
            latLng.latitude=split[0].toDouble()
            latLng.longitude=split[1].toDouble()
        }
        return latLng
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Geocode) return false

        if (adcode != other.adcode) return false
        if (city != other.city) return false
        if (citycode != other.citycode) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (formatted_address != other.formatted_address) return false
        if (level != other.level) return false
        if (location != other.location) return false
        if (province != other.province) return false
        if (township != other.township) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals with the usual 31 multiplier, so equal objects get equal
        // hashes.
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (citycode?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (formatted_address?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (township?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Geocode(adcode=$adcode, city=$city, citycode=$citycode, country=$country, district=$district, " +
                "formatted_address=$formatted_address, level=$level, location=$location, province=$province, township=$township)"
    }
}
