package app.common.core.tab.host

import androidx.viewpager.widget.ViewPager
import app.common.core.tab.host.item.TabItem
import com.google.android.material.tabs.TabLayout

/** A screen that hosts bottom tabs: its pager, its tab bar, the tabs it shows, and what a tab selection does. */
interface TabHost {

    fun getMainViewPager(): ViewPager

    fun getBottomTabLayout(): TabLayout

    /** The tabs to show, in order; null when there is nothing to show yet. */
    fun buildTabItems(): List<TabItem>?

    /** Called when the tab [task] of type [type] is selected. */
    fun dispatchTaskAction(type: Int, task: TabItem?)
}
