/*
 * Builds a GeoCity from the response's addressComponent, while the coordinates come from the
 * Location fix rather than from the response.
 */
package app.location.city

import android.location.Location
import app.geo.model.AnimationEvent
import app.geo.model.Checks
import app.geo.model.GeoCity
import app.geo.model.ResponseWrap
import io.reactivex.rxjava3.functions.Function

/** The address the area backend gives for a fix becomes the city of that fix. */
class GeocodeCityMapper(private val location: Location) : Function<ResponseWrap<Checks<AnimationEvent>>, GeoCity> {
    override fun apply(t: ResponseWrap<Checks<AnimationEvent>>): GeoCity {
        // Missing data or a missing address throws, and inside an Rx map that reaches subscribers
        // as onError.
        val address = t.data?.addressComponent ?: throw RuntimeException("no address for $location: $t")
        return GeoCity().also {
            // A null city or adcode becomes an empty string; name and city both hold the city.
            it.name = address.city ?: ""
            it.code = address.adcode ?: ""
            it.city = address.city ?: ""
            it.latitude = "${location.latitude}"
            it.longitude = "${location.longitude}"
        }
    }
}
