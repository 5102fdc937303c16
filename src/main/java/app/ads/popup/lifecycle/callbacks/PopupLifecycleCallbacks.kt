package app.ads.popup.lifecycle.callbacks

import android.content.Context
import app.ad.display.model.AdRequest
import app.viewstate.LifecycleCallbacks
import app.viewstate.MediaRecord
import app.config.pool.EventDispatcher
import kots.manager.KotsHost
import runtime.strings.StringDecoder

class PopupLifecycleCallbacks : LifecycleCallbacks {
    override fun onCreate() {
        // Undo the chained XOR on the message bytes, then the key on the first byte
        val bytes = byteArrayOf()
        var i = 22
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 127).toByte()
        EventDispatcher.dispatch(String(bytes, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0))
    }

    override fun onShow(context: Context, mediaRecord: MediaRecord) {
        DialogHelper.showDialog(context)
    }

    override fun onPrepare(context: Context, adRequest: AdRequest) {}

    override fun onSave(context: Context, adRequest: AdRequest) {
        // Undo the chained XOR on the message bytes, then the key on the first byte
        val bytes = byteArrayOf()
        var i = 19
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 74).toByte()
        EventDispatcher.dispatch(String(bytes, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0))
        (context as? KotsHost)?.isKots =
            false
    }

    override fun onRestore(context: Context, adRequest: AdRequest) {
        // Undo the chained XOR on the message bytes, then the key on the first byte
        val bytes = byteArrayOf()
        var i = 18
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 96).toByte()
        EventDispatcher.dispatch(String(bytes, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0))
    }

    override fun setInteractive(interactive: Boolean) {
        if (interactive) {
            // Undo the chained XOR on the message bytes, then the key on the first byte
            val bytes = byteArrayOf()
            var i = 23
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (109 xor bytes[0].toInt()).toByte()
            EventDispatcher.dispatch(String(bytes, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0))
        }
    }

    override fun onPause() {
        // Undo the chained XOR on the message bytes, then the key on the first byte
        val bytes = byteArrayOf()
        var i = 21
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 174).toByte()
        EventDispatcher.dispatch(String(bytes, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0))
    }

    override fun onResume() {}

    override fun onDestroy() {}

    override fun onHide(context: Context, mediaRecord: MediaRecord) {
        DialogHelper.trackEvent(mediaRecord, StringDecoder.decodeText(byteArrayOf(), 69))
    }
}
