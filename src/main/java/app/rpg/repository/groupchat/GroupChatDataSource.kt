/*
 * Contract for a group chat data source whose queries hand back Flows of AwardEvent, so callers
 * collect success or error wrappers, while getMemberStore, setEnabled and deleteGroup act
 * directly.
 */
package app.rpg.repository.groupchat

import account.info.ChatMessage
import account.info.SessionInfo
import kotlinx.coroutines.flow.Flow
import app.core.base.common.data.result.AwardEvent

/**
 * 群聊数据源
 */
interface GroupChatDataSource {

    fun observeFlag(jsonConfig: String): Flow<AwardEvent<Boolean>>

    fun observeGroups(): Flow<AwardEvent<Any>>

    /**
     * These are suspend functions that also return a Flow, so a caller must be in a coroutine to
     * obtain the flow and then collect it.
     */
    suspend fun getGroups(): Flow<AwardEvent<List<SessionInfo>>>

    suspend fun searchMembers(
        sessionId: String,
        offset: Int,
        pageSize: Int,
        reverseLayoutOrder: Int
    ): Flow<AwardEvent<List<ChatMessage>>>

    suspend fun countMembers(sessionId: String): Flow<AwardEvent<Int>>

    fun getMemberStore(): ChatMessage

    suspend fun fetchCountRange(from: Int, to: Int): Flow<AwardEvent<Int>>

    fun setEnabled(enabled: Boolean)

    fun deleteGroup(chatId: String)

}
