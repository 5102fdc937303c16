/*
 * Two callbacks, onShow and onDismiss, taking no arguments and returning nothing.
 */
package app.guide.listener

interface GuideListener {
    fun onShow()

    fun onDismiss()
}
