/*
 * Wraps a SelectCityFragment so it can be passed as one value.
 */
package app.city.listener

import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment

class SelectCityFragmentHolder(val fragment: SelectCityFragment)
