/*
 * Logs a throwable's message when isLogLevelEnabled(1) holds, then emits an ErrorResult to the
 * supplied collector.
 */
package app.rpg.repository

import app.core.base.common.data.result.AwardEvent.ErrorResult
import app.files.filter.CrashReporter
import support.text.StringDecoder
import app.base.common.env.config.isLogLevelEnabled
import kotlinx.coroutines.flow.FlowCollector

class WalletFetchErrorHandler constructor() {
    suspend fun handle(collector : FlowCollector<Any>,
                       error: Throwable){
        // When logging is off only the log is skipped; the emit below still runs.
        if (isLogLevelEnabled(1)) {
            CrashReporter.forTag(StringDecoder.decode(byteArrayOf(), 237) +
                    FlowCollector::class.java.simpleName)
                .log(error.message?.toString())
        }
        // The ErrorResult carries a decoded fixed text, not error.message, and null.
        collector.emit(ErrorResult(StringDecoder.decode(byteArrayOf(), 37), null))
    }
}
