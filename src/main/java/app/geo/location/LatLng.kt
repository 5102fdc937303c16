/*
 * Mutable holder of one latitude and longitude pair as doubles.
 */
package app.geo.location

class LatLng(var latitude: Double, var longitude: Double)
