/*
 * Holds a key and a label with up to three optional IntPair values.
 */
package app.gallery.model

data class Slot(
    val key: String,
    val label: String,
    val primary: IntPair?,
    val secondary: IntPair?,
    val tertiary: IntPair?,
)
