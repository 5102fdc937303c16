package app.webview.bridge.listener

interface BooleanConsumer {

    fun onChanged(value: Boolean)

}
