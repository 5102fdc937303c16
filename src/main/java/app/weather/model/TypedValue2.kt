/*
 * Dated entry whose value is read as type T, as with the string sky lists in DailyData.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class TypedValue2<T> : DateHolder() {
    @SerializedName(value = "value")
    val value: T? = null
}
