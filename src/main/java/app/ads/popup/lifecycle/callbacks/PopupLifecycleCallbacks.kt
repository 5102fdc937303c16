package app.ads.popup.lifecycle.callbacks

import android.content.Context
import app.ad.display.model.AdRequest
import app.viewstate.LifecycleCallbacks
import app.viewstate.MediaRecord
import app.config.pool.EventDispatcher
import kots.manager.KotsHost
import app.ui.popup.DialogHelper
import support.text.StringDecoder

class PopupLifecycleCallbacks : LifecycleCallbacks {
    override fun onCreate() {
        // Undo the chained XOR on the message bytes, then the key on the first byte
        val bytes = byteArrayOf()
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        EventDispatcher.dispatch(StringDecoder.decode(bytes, 127))
    }

    override fun onShow(context: Context, mediaRecord: MediaRecord) {
        DialogHelper.showDialog(context)
    }

    override fun onPrepare(context: Context, adRequest: AdRequest) {}

    override fun onSave(context: Context, adRequest: AdRequest) {
        // Undo the chained XOR on the message bytes, then the key on the first byte
        val bytes = byteArrayOf()
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        EventDispatcher.dispatch(StringDecoder.decode(bytes, 74))
        (context as? KotsHost)?.isKots =
            false
    }

    override fun onRestore(context: Context, adRequest: AdRequest) {
        // Undo the chained XOR on the message bytes, then the key on the first byte
        val bytes = byteArrayOf()
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        EventDispatcher.dispatch(StringDecoder.decode(bytes, 96))
    }

    override fun setInteractive(interactive: Boolean) {
        if (interactive) {
            // Undo the chained XOR on the message bytes, then the key on the first byte
            val bytes = byteArrayOf()
            var i = bytes.size - 1
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            EventDispatcher.dispatch(StringDecoder.decode(bytes, 109))
        }
    }

    override fun onPause() {
        // Undo the chained XOR on the message bytes, then the key on the first byte
        val bytes = byteArrayOf()
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        EventDispatcher.dispatch(StringDecoder.decode(bytes, 174))
    }

    override fun onResume() {}

    override fun onDestroy() {}

    override fun onHide(context: Context, mediaRecord: MediaRecord) {
        DialogHelper.trackEvent(mediaRecord, StringDecoder.decodeText(byteArrayOf(), 69))
    }
}
