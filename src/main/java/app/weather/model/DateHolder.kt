/*
 * Base for Gson models that carry a JSON date field, kept as a private string.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class DateHolder {
    @SerializedName(value = "date")
    private var date: String = ""
}
