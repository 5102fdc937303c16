/*
 * Looks up stored entries for a page number in the local database and emits them as a success, or
 * emits an error event.
 */
package app.rpg.repository

import app.core.base.common.data.result.AwardEvent
import app.text.codec.Base64Codec
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AwardEvent<Any?>>.emitCachedPages(repository: RPGRepository, pageId: Int) {
    // A null result and an empty list both take the error branch.
    repository.appDatabaseLazy.value.entryDao().queryByNumber(pageId)?.takeIf { it.isNotEmpty() }?.let { pages ->
        emit(AwardEvent.SuccessResult(pages))
    } ?: run {
        emit(AwardEvent.ErrorResult(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 113), null))
    }
}
