/*
 * Pages a session's records from the group-chat repository into a local list of adapter items.
 * loadSession fetches up to PAGE_SIZE records from an offset. It then either prepends them and
 * posts only the new page to prepends, or replaces the list and posts a copy to sessions.
 * requestPage works out the offset and skips while the loading flag is set, and the flag is
 * cleared after each page is handled.
 */
package app.home.viewmodel

import account.info.ChatMessage
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.chat.viewmodel.MessageItem
import app.chat.viewmodel.SimpleMessageItem
import app.chat.viewmodel.createMessage
import app.chat.viewmodel.createSimpleItem
import app.rpg.repository.RPGRepository
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class AwardViewModelLite(repository: RPGRepository) : AwardViewModelBase(repository) {

    val sessions = MutableLiveData<List<MultiItemEntity>>()
    val prepends = MutableLiveData<List<MultiItemEntity>>()
    val emptyState = ObservableBoolean(false)
    private val loading = ObservableBoolean(false)
    /**
     * Backing list; observers get copies or single pages, never this list itself.
     */
    private val items = mutableListOf<MultiItemEntity>()

    fun loadingState(): ObservableBoolean = loading

    fun getScope(): CoroutineScope = loadingHandler

    fun loadSession(sessionId: String, offset: Int, prepend: Boolean) {
        loading.set(true)
        launchSafely {
            repository.getGroupChat().searchMembers(sessionId, offset, PAGE_SIZE, 0).collect { result ->
                val page = result.data.orEmpty().map { toItem(it) }
                if (prepend) {
                    // The new page goes in front of the items already loaded, in the order the
                    // repository returned it.
                    items.addAll(0, page)
                    prepends.postValue(page)
                } else {
                    // A non-prepend load discards everything, including items added through
                    // addItem.
                    items.clear()
                    items.addAll(page)
                    sessions.postValue(items.toList())
                }
                loading.set(false)
            }
        }
    }

    fun requestPage(sessionId: String, position: Int, prepend: Boolean) {
        // Drops the request while a load runs, so repeated calls cannot start overlapping fetches.
        if (loading.get()) return
        // Offset is the number of items at or after position; items at positions 40, 41 and 42
        // with position 41 give offset 2.
        loadSession(sessionId, items.count { positionOf(it) >= position }, prepend)
    }

    fun addItem(item: MultiItemEntity, notify: Boolean) {
        items.add(item)
        // Without notify, the item only shows up with the next post to sessions.
        if (notify) {
            sessions.postValue(items.toList())
        }
    }

    private fun toItem(message: ChatMessage): MultiItemEntity =
        if (MsgType.DEFAULT.type == message.type) createSimpleItem(message) else createMessage(message)

    /**
     * Items of other types count as position 0, so they add to the offset only when the requested
     * position is 0 or less.
     */
    private fun positionOf(item: MultiItemEntity): Int = when (item) {
        is MessageItem -> item.position
        is SimpleMessageItem -> item.position
        else -> 0
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
