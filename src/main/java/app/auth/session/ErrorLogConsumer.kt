package app.auth.session

import app.config.pool.EventDispatcher
import app.text.codec.TextDecoder

object ErrorLogConsumer :
    oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2<oOoOO0O.oO0OOo0.oO0OOo0.oo00o00O.ooO0OO> {

    override fun accept(error: oOoOO0O.oO0OOo0.oO0OOo0.oo00o00O.ooO0OO) {
        EventDispatcher.report(TextDecoder.decode(ByteArray(0), 133))
    }
}
