/*
 * An event object carrying one city name.
 */
package app.event

class CityLocatedEvent(val cityName: String)
