/*
 * Sets or clears the badge count on a bottom tab, for a Context that is a TabHost. It finds the
 * pager page whose item id equals type and takes the bottom tab at that index. It shows progress
 * as the badge number when positive and removes the badge otherwise, and any missing piece ends
 * the call silently.
 */
package app.feature.main.widget.tabs

import android.content.Context
import androidx.fragment.app.FragmentPagerAdapter
import app.common.core.tab.host.TabHost

object TabManager {

    @JvmField
    val instance: TabManager = this

    fun showProgress(context: Context, type: Int, progress: Int) {
        val host = context as? TabHost ?: return
        val pages = host.getMainViewPager().adapter as? FragmentPagerAdapter ?: return
        val index = (0 until pages.count).firstOrNull { pages.getItemId(it) == type.toLong() } ?: return
        val tab = host.getBottomTabLayout().getTabAt(index) ?: return
        if (progress > 0) {
            tab.orCreateBadge.number = progress
        } else {
            tab.removeBadge()
        }
    }
}
