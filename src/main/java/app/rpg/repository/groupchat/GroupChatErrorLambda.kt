/*
 * Reports a failure by emitting an ErrorResult with a decoded message and null, without logging or
 * forwarding the throwable.
 */
package app.rpg.repository.groupchat

import app.text.codec.Base64Codec
import kotlinx.coroutines.flow.FlowCollector
import app.core.base.common.data.result.AwardEvent

suspend fun GroupChatErrorLambda(
    collector: FlowCollector<AwardEvent<Any?>>,
    e: Throwable
) {
    collector.emit(
        AwardEvent.ErrorResult(
            Base64Codec.decodeBase64Decrypt(
                byteArrayOf(),
                57
            ),
            null
        )
    )
}
