/*
 * Callback that receives a ShareResponse, which may be null.
 */
package app.social.auth

interface ResponseListener {
    fun onResult(response: ShareResponse?)
}
