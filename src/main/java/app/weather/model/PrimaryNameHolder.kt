/*
 * Base for Gson result models that carry a JSON primary field as a private string.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class PrimaryNameHolder<T> {
    @SerializedName(value = "primary")
    private var primary: String = ""
}
