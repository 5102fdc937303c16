/*
 * Serves group chat data to GroupChatDataSource callers as flows of AwardEvent results. Session
 * lists and message pages come from the repository's signed getSession call. Each message page
 * fetch also stores the whole returned queue in memberStore under its session id. countMembers,
 * getMemberStore and fetchCountRange read only that in-memory cache, so they see nothing for a
 * session until searchMembers has run for it. The enabled flag is set through setEnabled and
 * emitted by observeFlag.
 */
package com.mc.cpyr.rgp.model.repo.impl

import account.info.ChatMessage
import account.info.SessionInfo
import account.info.SessionRequest
import app.core.base.common.data.result.AwardEvent
import app.device.info.DeviceInfo
import app.rpg.repository.RPGRepository
import app.rpg.repository.groupchat.GroupChatDataSource
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.data.MsgReadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GroupChatImpl(private val repository: RPGRepository) : GroupChatDataSource {

    private var enabled = false

    val memberStore = MemberStore()

    /**
     * Ignores jsonConfig and emits the current enabled value once.
     */
    override fun observeFlag(jsonConfig: String): Flow<AwardEvent<Boolean>> = flow {
        emit(AwardEvent.SuccessResult(enabled))
    }

    override fun observeGroups(): Flow<AwardEvent<Any>> = repository.fetchUser()

    override suspend fun getGroups(): Flow<AwardEvent<List<SessionInfo>>> = flow {
        val response = repository.appComponent.getSession(sign(SessionRequest("0", "")))
        if (response.isOk() && response.hasData()) {
            val gson = Gson()
            // Converts each session to SessionInfo by a Gson round trip through JSON, so only
            // fields with matching names carry over.
            emit(AwardEvent.SuccessResult(response.data!!.map { gson.fromJson(gson.toJson(it), SessionInfo::class.java) }))
        } else {
            emit(AwardEvent.ErrorResult(response.message))
        }
    }

    override suspend fun searchMembers(
        sessionId: String,
        offset: Int,
        pageSize: Int,
        reverseLayoutOrder: Int
    ): Flow<AwardEvent<List<ChatMessage>>> = flow {
        val response = repository.appComponent.getSession(sign(SessionRequest((offset + pageSize).toString(), sessionId)))
        val queue = response.data?.firstOrNull()?.queue
        if (response.isOk() && queue != null) {
            memberStore.getDao().putMembers(sessionId, queue)
            // Drops the last offset items, then keeps the last pageSize of the rest. For example,
            // from 30 queued items, offset 10 and pageSize 10 give items 11 to 20, counting from
            // 1.
            val page = queue.dropLast(offset).takeLast(pageSize)
            // A non-zero reverseLayoutOrder reverses the page order.
            emit(AwardEvent.SuccessResult(if (reverseLayoutOrder != 0) page.reversed() else page))
        } else {
            emit(AwardEvent.ErrorResult(response.message))
        }
    }

    override suspend fun countMembers(sessionId: String): Flow<AwardEvent<Int>> = flow {
        emit(AwardEvent.SuccessResult(memberStore.getDao().getMembers(sessionId).count { it.isRead == MsgReadState.DEFAULT.state }))
    }

    /**
     * Returns the cached message with the largest msgTime across all sessions, or an empty
     * ChatMessage when the cache holds none.
     */
    override fun getMemberStore(): ChatMessage = memberStore.getDao().getAll().maxByOrNull { it.msgTime } ?: ChatMessage()

    override suspend fun fetchCountRange(from: Int, to: Int): Flow<AwardEvent<Int>> = flow {
        // Counts cached messages whose msgId lies in from..to, with both ends included.
        emit(AwardEvent.SuccessResult(memberStore.getDao().getAll().count { it.msgId in from..to }))
    }

    private fun sign(request: SessionRequest): String = DeviceInfo.computeSignature(DeviceInfo.toPairs(request))

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun deleteGroup(chatId: String) {
        memberStore.getDao().deleteMembers(chatId)
    }
}
