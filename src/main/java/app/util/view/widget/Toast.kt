package app.util.view.widget

import android.widget.Toast
import app.files.filter.AppComponentHolder
import support.text.StringDecoder

/**
 * Shows [message] as a short toast; the hidden text [src]/[key] names the toast's source in the
 * log, and [fallback] is shown when [message] is empty.
 */
fun toast(src: ByteArray, key: Int, message: String, fallback: String) {
    android.util.Log.d(StringDecoder.decode(src, key), message)
    val text = message.ifEmpty { fallback }
    Toast.makeText(AppComponentHolder.baseAppComponent.applicationContext(), text, Toast.LENGTH_SHORT).show()
}
