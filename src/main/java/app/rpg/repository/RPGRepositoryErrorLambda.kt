/*
 * Turns a throwable caught in an AwardEvent flow into an optional log entry and an ErrorResult
 * emitted to the same collector.
 */
package app.rpg.repository

import app.files.filter.CrashReporter
import app.text.codec.Base64Codec
import app.base.common.env.config.isLogLevelEnabled
import kotlinx.coroutines.flow.FlowCollector
import app.core.base.common.data.result.AwardEvent
import support.text.StringDecoder

suspend fun RPGRepositoryErrorLambda(collector: FlowCollector<AwardEvent<Any?>>, e: Throwable) {
    if (isLogLevelEnabled(1)) {
        CrashReporter.getLogger(
            StringDecoder.decode(byteArrayOf(), 129) + FlowCollector::class.java.simpleName
        ).log(e.message?.toString())
    }
    // The ErrorResult is emitted whether or not logging ran, and e itself is not passed on.
    collector.emit(
        AwardEvent.ErrorResult(
            Base64Codec.decodeBase64Decrypt(
                byteArrayOf(),
                105
            ),
            null
        )
    )
}
