/*
 * Mutable flag record: label is required, index defaults to 0, enabled to false.
 */
package app.cache.store.records

data class NamedFlag(
    var index: Int = 0,
    val label: String,
    var enabled: Boolean = false
)
