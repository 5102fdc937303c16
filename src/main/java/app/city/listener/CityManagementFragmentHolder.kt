/*
 * Wraps a CityManagementFragment reference; the alias gives the same class a second name.
 */
package app.city.listener

import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class CityManagementFragmentHolder(val fragment: CityManagementFragment)

typealias CityManagementFragmentHolder2 = CityManagementFragmentHolder
