/*
 * Callback interface with no arguments, used as the listener type for AppHost.setListener.
 */
package app.sdk.api

interface HostListener {
    fun onUpdate()
}
