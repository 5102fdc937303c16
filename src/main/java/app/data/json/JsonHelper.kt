/*
 * Parses JSON array text into a List of the given element class using one Gson.
 */
package app.data.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonHelper {

    private val gson = Gson()

    fun <T> parseList(json: String, type: Class<T>): List<T>? =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
