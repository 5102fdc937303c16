/*
 * Reads tab settings from the current session, sends a popup and tab index pair as an in-process
 * broadcast, and maps a tab type to its tab in a TabLayout. It holds no state.
 */
package app.ui.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth.session.SessionManager
import app.ad.config.model.AdTabs
import app.ui.log.AppLog
import app.common.core.tab.host.item.TabItem
import support.text.StringDecoder as StringCodec
import app.util.text.TextLogHelper
import com.google.android.material.tabs.TabLayout
import support.text.StringDecoder

object AnimationEvent {

    init {
        StringDecoder.decode(byteArrayOf(), 102)
    }

    fun findTab(type: String): AdTabs.TabInfo? {
        // Checks the four configured slots in order; a missing session or config leaves every slot
        // null, so the result is null, and with duplicate types the earliest slot wins.
        val tabs: List<AdTabs.TabInfo?> = listOf(SessionManager.getSession()?.cConfig?.firstTab, SessionManager.getSession()?.cConfig?.secondTab, SessionManager.getSession()?.cConfig?.thirdTab, SessionManager.getSession()?.cConfig?.fourthTab)
        return tabs.find { it?.type == type }
    }

    fun sendTab(context: Context, popupIndex: Int, tabIndex: Int) {
        val tag = StringCodec.decode(byteArrayOf(), 151)
        val builder = StringBuilder()
        TextLogHelper.appendDecoded(byteArrayOf(), 65, builder, popupIndex)
        AppLog.logWarning(tag, builder.append(StringCodec.decode(byteArrayOf(), 38)).append(tabIndex).toString())
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 105))
        intent.putExtra(StringCodec.decode(byteArrayOf(), 146), popupIndex)
        intent.putExtra(StringCodec.decode(byteArrayOf(), 169), tabIndex)
        // Delivered only to receivers registered with LocalBroadcastManager in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun selectTabAt(tabLayout: TabLayout, tabs: List<TabItem>, type: Int): TabLayout.Tab? {
        // Assumes tabs matches the TabLayout order: types [3, 5, 7] with type 5 give tab 1.
        val index = tabs.indexOfFirst { it.type == type }
        if (index < 0) {
            AppLog.logWarning(StringCodec.decode(byteArrayOf(), 103), StringCodec.decode(byteArrayOf(), 220) + type)
            return null
        }
        return tabLayout.getTabAt(index)

    }
}
