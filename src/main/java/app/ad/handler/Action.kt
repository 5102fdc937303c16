/*
 * Declares a single-method callback whose run takes no arguments.
 */
package app.ad.handler

interface Action {
    fun run()
}
