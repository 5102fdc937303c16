/*
 * Tracks four toggle entries and a click counter, sending messages through the repository and
 * saving progress to preferences as JSON. initItems must run first, because it sets clickCount to
 * 0, and loadPage and persistState read that value with !!. Each successful loadPage posts its
 * award, then advances the toggles or the counter, then persists.
 */
package app.mine.viewmodel

import account.info.AwardInfo
import account.info.UserAccount
import app.device.info.SafeLiveData
import app.network2.ScopeUtil
import app.rpg.repository.RPGRepository
import app.text.codec.Base64Codec
import app.ui.toast.ToastHelper
import com.google.gson.Gson
import com.mc.cpyr.util.input.InputChangeListener as Emitter
import model.menu.MenuItem
import model.toggle.ToggleState
import app.core.base.common.data.result.AwardEvent
import storage.prefs.PrefsStore
import kotlinx.coroutines.flow.collect

class MineViewModel(repository: RPGRepository) : BaseMineViewModel(repository) {
    /**
     * Preferences key used both by persistState and by the lazy title read.
     */
    val cacheKey: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 213)

    val headerState = Emitter<List<MenuItem>>()
    val loadState = Emitter<UserAccount>()

    val itemsState = Emitter<MutableList<model.toggle.ToggleState>>()
    var items = mutableListOf<ToggleState>()


    val pageUpdates = SafeLiveData<AwardInfo>()
    val clickCount = SafeLiveData<Int>()


    // JSON stored under cacheKey, read once on first access
    val title: String? by lazy { PrefsStore.getString(cacheKey, "") }

    /**
     * A second call appends four more entries instead of resetting the list; all entries start
     * hidden, and only the first starts enabled.
     */
    fun initItems()  {
        items.add(ToggleState(visible = false, enabled = true))
        items.add(ToggleState(visible = false, enabled = false))
        items.add(ToggleState(visible = false, enabled = false))
        items.add(ToggleState(visible = false, enabled = false))
        itemsState.value = items
        clickCount.value = 0
    }

    /**
     * With flag true and idx 0 of four items, item 0 is hidden and enabled and item 1 is shown;
     * with idx 3 there is no next item, so only item 3 changes.
     */
    fun loadPage(url: String, content: String, flag: Boolean, idx: Int) {
        ScopeUtil.launchSafely(this) {
            showLoading(msg = "")
            val res = repository.sendMessage(url, content)
            res.collect { event: AwardEvent<AwardInfo> ->
                if (event.isSuccess) {
                    pageUpdates.postValue(event.data!!)
                    // flag: finish item idx and reveal the next one; otherwise count one more click
                    if (flag)  {
                        items[idx].visible = false
                        items[idx].enabled = true
                        items[idx] = items[idx]
                        if (items.size > idx + 1) {
                            items[idx + 1].visible = true
                        }
                        itemsState.postValue(items)
                    } else clickCount.value = clickCount.value!! + 1
                    persistState()
                }
                else if (event.isError) {
                    event.message.toString()
                        .let { msg: String -> ToastHelper.showToast(msg) }
                }
                // Runs after each emitted event, whether it succeeded, failed or neither.
                hideLoading()
            }
        }
    }

    /**
     * Overwrites the cached JSON with the current items, clickCount and time.
     */
    fun persistState() {
        val gson = Gson()
        val data = WalletRecord(
            timestamp = System.currentTimeMillis(),
            items = items,
            clickCount = clickCount.value!!
        )
        val json = gson.toJson(data)
        PrefsStore.putString(cacheKey, json)
    }
}
