/*
 * Receives an ad's load, impression, click, show, close and error events as separate calls.
 */
package app.events

interface AdStatusCallback {
    fun onLoadStart()
    fun onLoadSuccess()
    fun onImpression()
    fun onClick()
    fun onShow()
    fun onClose()
    fun onError(message: String)
}
