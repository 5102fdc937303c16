/*
 * Pairs a route and scheme with settable path, query, fragment and credential strings.
 */
package app.viewstate

import app.text.codec.Base64Codec

class RouteState(
    val route: String,
    val scheme: String
) {
    var path: String = ""
    var query: String = ""
    var fragment: String = ""
    var user: String = ""
    var password: String = ""

    /**
     * Returns 1 or 2 when route equals the first or second decoded string, tested in that order,
     * else 0.
     */
    fun getKind(): Int =
        when (route) {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 20) -> 1
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 126) -> 2
            else -> 0
        }

    fun matchesKind(kind: Int): Boolean = getKind() == kind
}
