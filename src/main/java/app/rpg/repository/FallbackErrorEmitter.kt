/*
 * Reports a failure on an account-result flow. When log level 1 is enabled, it logs the exception
 * message under a tag made of a decoded prefix and the FlowCollector simple name. It then emits an
 * ErrorResult with a decoded message and no payload.
 */
package app.rpg.repository

import account.info.UserAccount
import app.files.filter.CrashReporter
import app.core.base.common.data.result.AwardEvent.ErrorResult
import app.core.base.common.data.result.AwardEvent as Result
import app.text.codec.Base64Codec
import app.base.common.env.config.isLogLevelEnabled
import kotlinx.coroutines.flow.FlowCollector

class FallbackErrorEmitter {
    suspend operator fun FlowCollector<Result<UserAccount>>.invoke(e: Throwable) {
        if (isLogLevelEnabled(1)) {
            CrashReporter.tag("${Base64Codec.decodeBase64Decrypt(byteArrayOf(), 55)}${FlowCollector::class.java.simpleName}")
                .log(e.message?.toString())
        }
        // This emit runs whether or not logging ran, so each call sends the collector exactly one
        // ErrorResult.
        emit(ErrorResult(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 211), null))
    }
}
