/*
 * Names a suspending Boolean block; counter starts at one, outside equality.
 */
package app.card.data.store

data class NamedAction(
    val name: String,
    val block: suspend () -> Boolean
) {
    var counter: Int = 1
}
