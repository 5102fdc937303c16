/*
 * Reads a group's members through the member store's DAO and emits them as one SuccessResult, or
 * an ErrorResult when none are stored.
 */
package app.rpg.repository.groupchat

import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import kotlinx.coroutines.flow.FlowCollector
import app.core.base.common.data.result.AwardEvent
import support.text.StringDecoder

suspend fun GroupChatMembersLambda(
    chatImpl: GroupChatImpl,
    groupId: String,
    collector: FlowCollector<AwardEvent<Any?>>
) {
    val list =
        chatImpl.memberStore.getDao().getMembers(groupId)
    // An empty list is reported as an error, so this never emits an empty success.
    if (list.isNotEmpty()) {
        collector.emit(AwardEvent.SuccessResult(data = list))
        return
    }

    collector.emit(
        AwardEvent.ErrorResult(StringDecoder.decode(byteArrayOf(), 11), null)
    )
}
