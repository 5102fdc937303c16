package app.ads.close

import android.os.Handler
import android.os.Message
import app.ads.common.Loggers
import app.text.codec.decodeString
import kotlinx.coroutines.launch
import oOOOoO0o.oO0OOo0.o0oooo0o
import oOOOoO0o.oO0OOo0.oO0O0o0O

object AdCloseHandler : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        Loggers.tertiaryConfig.log(decodeString(byteArrayOf(), 0))
        oO0O0o0O.o0oOO0Oo.launch(o0oooo0o.oO0OOo0_4) {
            AdGate.awaitSync()
        }
        AdGate.markShown(AdGate.currentTime())
        return true
    }
}
