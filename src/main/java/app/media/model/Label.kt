/*
 * Holds an optional name; hashCode uses only name, 0 when null, while equals stays reference
 * identity.
 */
package app.media.model

class Label {
    var name: String? = null

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }
}
