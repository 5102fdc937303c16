package app.base.converter

import com.google.gson.Gson

/** Reads the value stored under [key] as JSON of [type]. */
class ClassRequest<T>(val key: String, private val type: Class<T>) {

    fun convert(json: String): T = Gson().fromJson(json, type)
}
