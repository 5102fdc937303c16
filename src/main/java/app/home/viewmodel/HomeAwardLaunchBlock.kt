/*
 * Suspend lambda that loads the group list from the model's repository and hands the consumer one
 * ConversationBean per group. Each bean is built from the group's parent id, session id, name and
 * icon. An upstream failure is turned into an error result that still passes through the collect
 * block.
 */
package app.home.viewmodel

import app.chat.home.HomeSessionConsumer
import app.core.base.common.data.result.AwardEvent
import com.mc.cpyr.chat.bean.ConversationBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class HomeAwardLaunchBlock(
    private val model: AwardViewModelLite,
    private val consumer: HomeSessionConsumer<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.getGroupChat().getGroups()
            .catch { emit(AwardEvent.ErrorResult(it.message)) }
            .collect { groups ->
                consumer.accept(groups.data.orEmpty().map {
                    ConversationBean(pid = it.parentId, sessionId = it.sessionId, sessionName = it.sessionName, head = it.sessionIcon)
                })
            }
    }
}
