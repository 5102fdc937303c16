/*
 * Wraps a GeoCity so it binds as a separate header row type.
 */
package com.dn.cxs.dragonking.weather.ui.city.header

import app.geo.model.GeoCity

class HeaderItem(val city: GeoCity)
