/*
 * A place name with an optional code; name defaults to empty.
 */
package app.weather.city.store.db.entity

class GeoItem(val name: String = "", val code: String? = null)
