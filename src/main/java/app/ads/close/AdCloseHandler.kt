/*
 * Handles a Handler message by logging a decoded line, starting AdGate.awaitSync on a
 * Default-dispatcher coroutine and marking the ad shown at AdGate.currentTime().
 */
package app.ads.close

import android.os.Handler
import android.os.Message
import app.ads.common.Loggers
import support.text.StringDecoder.decode as decodeString
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

object AdCloseHandler : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        Loggers.tertiaryConfig.log(decodeString(byteArrayOf(), 0))
        GlobalScope.launch(Dispatchers.Default) {
            AdGate.awaitSync()
        }
        // This call does not wait for the launched sync, so it can run before awaitSync finishes.
        AdGate.markShown(AdGate.currentTime())
        return true
    }
}
