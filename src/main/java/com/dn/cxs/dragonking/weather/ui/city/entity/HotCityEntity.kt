/*
 * Holds a hot city's location, whose code and name are read through methods.
 */
package com.dn.cxs.dragonking.weather.ui.city.entity

class HotCityEntity(val location: Location) {

    class Location(private val code: String, private val name: String) {
        fun code(): String = code
        fun name(): String = name
    }
}
