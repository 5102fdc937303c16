package app.di.provider

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** Turns the pager to the page of the tab the user selects. */
class PagerTabSelectedListener(private val viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (viewPager.currentItem != tab.position) {
            viewPager.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
