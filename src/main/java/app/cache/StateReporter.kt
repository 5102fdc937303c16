/*
 * Logs each state reported through oO0OOo0, stores a label for it in one of two reused StateEntry
 * objects, stamps the time in TimestampCache and dispatches that entry to the listener. The
 * hasPrimary flag picks the entry: true selects the one with code 2, false the one with code 1.
 * That code is also the key TimestampCache records.
 */
package app.cache

import app.core.intent.CallbackRegistry
import app.files.filter.CrashReporter
import app.routing.core.Strings
import support.text.StringDecoder as Base64Codec
import o0o00O0.oooO00O0.oo00o00O.oo00o00O.oO0OOo0.oo00o00O
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class StateReporter(private val listener: CallbackRegistry<Strings>) : oo00o00O {

    private val secondaryEntry = StateEntry(1)
    private val primaryEntry = StateEntry(2)

    private val logger = CrashReporter.createLogger(Base64Codec.decode(byteArrayOf(), 147))

    override fun oO0OOo0(hasPrimary: Boolean, state: Int) {
        logger.log(StringDecoder.decode(byteArrayOf(), 84) + hasPrimary + Base64Codec.decode(byteArrayOf(), 66) + state)
        val label = when (state) {
            1 -> StringDecoder.decode(byteArrayOf(), 166)
            2 -> Base64Codec.decode(byteArrayOf(), 113)
            3 -> Base64Codec.decode(byteArrayOf(), 226)
            else -> Base64Codec.decode(byteArrayOf(), 68)
        }
        // Each call rewrites the text of the chosen entry before dispatching that same object.
        val entry = if (hasPrimary) primaryEntry else secondaryEntry
        entry.text = label
        TimestampCache.mark(entry.stateCode)
        listener.dispatch(entry)
    }

    private class StateEntry(val stateCode: Int) : Consumer<Strings> {
        var text: String = ""

        override fun accept(o: Strings) {
            (o as Strings?)?.onState(text, stateCode)
        }
    }
}
