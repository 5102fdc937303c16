/*
 * Holds one entry as a key, a type name and a value, all strings.
 */
package app.ad.display.model

data class TypedTriple(
    val key: String,
    val type: String,
    val value: String
)
