/*
 * Holds one mutable process-wide integer, maxAge, starting at 0.
 */
package app.events

object App {
    var maxAge: Int = 0
}
