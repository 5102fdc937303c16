/*
 * Maps sky-condition code strings to drawable resource ids in three tables: small, day and night.
 * Matching is exact and case-sensitive. The day and night tables give the same result for every
 * code. In each table, the DAY and NIGHT variants of clear and partly-cloudy share one icon.
 */
package app.weather.format

import cn.siandroidlu.gdctsoptic.yj.R

object WeatherIconMapper {
    @JvmStatic
    fun getSkyIconSmall(skyConCode: String): Int
    {
        // Fallback equals this table's CLEAR icon, so unknown codes look clear.
        val iconId= R.drawable.bo1
        // An unlisted or misspelled code reaches else rather than failing.
        return when (skyConCode) {
            "WIND" -> R.drawable.d5c
            "FOG" -> R.drawable.le6
            "DUST" -> R.drawable.dm8
            "SAND" -> R.drawable.hdu
            "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.p76
            "CLEAR_DAY", "CLEAR_NIGHT" -> R.drawable.bo1
            "CLOUDY" -> R.drawable.f2k
            "LIGHT_RAIN" -> R.drawable.o3a
            "LIGHT_HAZE" -> R.drawable.x06
            "LIGHT_SNOW" -> R.drawable.tix
            "MODERATE_RAIN" -> R.drawable.rtn
            "MODERATE_HAZE" -> R.drawable.c4l
            "MODERATE_SNOW" -> R.drawable.ip3
            "STORM_RAIN" -> R.drawable.en8
            "HEAVY_RAIN" -> R.drawable.hc6
            "HEAVY_HAZE" -> R.drawable.opk
            "HEAVY_SNOW" -> R.drawable.iby
            "STORM_SNOW" -> R.drawable.wia
            else -> iconId
        }
    }

    /**
     * Same code set as the small table but with its own resource ids.
     */
    @JvmStatic
    fun getSkyIconDay(skyConCode: String): Int
    {
        // Unknown codes again fall back to this table's CLEAR icon.
        val iconId = R.drawable.ufn;
        return when (skyConCode) {
            "WIND" -> R.drawable.unl
            "FOG" -> R.drawable.c19
            "DUST" -> R.drawable.eno
            "SAND" -> R.drawable.zw1
            "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.cma
            "CLEAR_DAY" , "CLEAR_NIGHT" -> R.drawable.ufn
            "CLOUDY" -> R.drawable.nkl
            "LIGHT_RAIN" -> R.drawable.h7w
            "LIGHT_HAZE" -> R.drawable.mbp
            "LIGHT_SNOW" -> R.drawable.ln0
            "MODERATE_RAIN" -> R.drawable.jpj
            "MODERATE_HAZE" -> R.drawable.ouf
            "MODERATE_SNOW" -> R.drawable.g9w
            "STORM_RAIN" -> R.drawable.dym
            "HEAVY_RAIN" -> R.drawable.w95
            "HEAVY_HAZE" -> R.drawable.hj4
            "HEAVY_SNOW" -> R.drawable.vdo
            "STORM_SNOW" -> R.drawable.b15
            else -> iconId
        }
    }

    @JvmStatic
    fun getSkyIconNight(skyConCode: String): Int
    {
        // The fallback matches the day table's.
        val iconId= R.drawable.ufn;
        // Every branch returns the same id as getSkyIconDay for that code.
        return when (skyConCode) {
            "WIND" -> R.drawable.unl
            "FOG" -> R.drawable.c19
            "DUST" -> R.drawable.eno
            "SAND" -> R.drawable.zw1
            "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.cma
            "CLEAR_DAY", "CLEAR_NIGHT" -> R.drawable.ufn
            "CLOUDY" -> R.drawable.nkl
            "LIGHT_RAIN" -> R.drawable.h7w
            "LIGHT_HAZE" -> R.drawable.mbp
            "LIGHT_SNOW" -> R.drawable.ln0
            "MODERATE_RAIN" -> R.drawable.jpj
            "MODERATE_HAZE" -> R.drawable.ouf
            "MODERATE_SNOW" -> R.drawable.g9w
            "STORM_RAIN" -> R.drawable.dym
            "HEAVY_RAIN" -> R.drawable.w95
            "HEAVY_HAZE" -> R.drawable.hj4
            "HEAVY_SNOW" -> R.drawable.vdo
            "STORM_SNOW" -> R.drawable.b15
            else -> iconId
        }
    }
}
