/*
 * Describes a named, timestamped entry with mutable flags and optional ConfigState items.
 */
package app.gallery.model

data class Track(
    val name: String,
    val timestamp: Long,
    var enabled: Boolean,
    var visible: Boolean,
    var items: List<ConfigState>? = null,
)
