/*
 * Holds a fixed three-element int array, exposed to Java as a static field.
 */
package app.ui.holder3

object LevelTable {
    @JvmField
    val LEVELS: IntArray = intArrayOf(1,2,3)
}
