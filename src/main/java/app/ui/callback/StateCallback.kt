/*
 * Listener hooks for being shown, text changing to a new value, and dismissal.
 */
package app.ui.callback

interface StateCallback {

    fun onShown()

    fun onTextChanged(text: String)

    fun onDismissed()
}
