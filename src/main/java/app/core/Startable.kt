/*
 * Declares a single start method for objects that can be started.
 */
package app.core

interface Startable {
    fun start()
}
