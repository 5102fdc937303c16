/*
 * Result body that adds a nullable daily payload of type T to the inherited primary field.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class DailyValue<T> : PrimaryNameHolder<T>() {
    @SerializedName(value = "daily")
    val daily: T? = null
}
