package app.webview.bridge.listener

interface BooleanCallback {
    fun onChanged(value: Boolean)
}
