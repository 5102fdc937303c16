/*
 * Mutable holder of enabled and visible flags; both can be reassigned.
 */
package model.toggle

data class ToggleState(
    var enabled: Boolean,
    var visible: Boolean
)
