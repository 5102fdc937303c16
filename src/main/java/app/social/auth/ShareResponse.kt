/*
 * Holds a result code and message; fillMap copies the extra values into the caller's map,
 * replacing equal keys, and toString leaves them out.
 */
package app.social.auth

class ShareResponse(val code: Int, val message: String?, private val values: Map<String, Any?> = emptyMap()) {

    fun fillMap(map: MutableMap<String?, Any?>) {
        map.putAll(values)
    }

    override fun toString(): String = "ShareResponse(code=$code, message=$message)"
}
