package app.ui.tabs

import androidx.lifecycle.Observer
import app.ui.log.AppLog
import com.tz.gg.kits.newtab.TabsManager
import support.text.StringDecoder

// Logs each change of the observed flag and refreshes the tabs.
class BaseFragment(
    @JvmField val tabsManager: TabsManager
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 194) + value)
        tabsManager.updateTabs()
    }
}
