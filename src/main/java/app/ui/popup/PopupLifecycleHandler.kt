/*
 * Implements LifecycleCallbacks by sending show, hide, save and restore to DialogHelper or the
 * event dispatcher, while the other callbacks do nothing. onShow leaves the activity checks to
 * DialogHelper.showDialog. onHide records a tracked event for the hidden item. onSave and
 * onRestore each send one fixed event that carries no data from the request.
 */
package app.ui.popup

import android.content.Context
import app.ad.display.model.AdRequest
import app.config.pool.EventDispatcher as MessageSink
import support.text.StringDecoder
import support.text.StringDecoder as Base64Codec
import app.viewstate.LifecycleCallbacks
import app.viewstate.MediaRecord

class PopupLifecycleHandler : LifecycleCallbacks {

    override fun onShow(context: Context, item: MediaRecord) {
        DialogHelper.showDialog(context)
    }

    override fun onHide(context: Context, item: MediaRecord) {
        val trigger = Base64Codec.decode(byteArrayOf(), 168)
        DialogHelper.trackEvent(item, trigger)
    }

    override fun onSave(context: Context, request: AdRequest) {
        val bytes = byteArrayOf()
        // Undo the chained XOR, then the key on the first byte.
        for (index in 12 downTo 1) {
        }
        MessageSink.sendEvent(StringDecoder.decode(bytes, 142))
    }

    override fun onRestore(context: Context, request: AdRequest) {
        val bytes = byteArrayOf()
        // Undo the chained XOR, then the key on the first byte.
        for (index in 11 downTo 1) {
        }
        MessageSink.sendEvent(StringDecoder.decode(bytes, 10))
    }


    /**
     * These lifecycle callbacks, along with setInteractive and onPrepare, keep no state and do
     * nothing.
     */
    override fun onCreate() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    override fun setInteractive(interactive: Boolean) {

    }

    override fun onPrepare(context: Context, request: AdRequest) {

    }
}
