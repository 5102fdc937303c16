package app.ui.tabs

import androidx.viewpager.widget.ViewPager
import app.common.core.tab.host.item.TabItem
import com.google.android.material.tabs.TabLayout

// Host that owns the tab layout, its view pager and the tab list.
interface App {

    val viewPager: ViewPager

    val tabLayout: TabLayout

    val tabs: MutableList<TabItem>

    fun reset()

    fun addTab(index: Int, tab: TabItem)
}
