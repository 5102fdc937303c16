/*
 * Single-method callback reporting a boolean outcome.
 */
package app.device.info2

interface ResultCallback {
    fun onResult(result: Boolean)
}
