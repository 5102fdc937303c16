package com.tz.gg.kits.newtab

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import app.common.core.tab.host.TabHost
import app.common.core.tab.host.item.TabItem
import app.common.core.tab.host.item.TabItemStyle
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps the bottom tab bar and the pager of a [TabHost] in step with the tabs the host builds:
 * one page per tab that has a page (a fragment, or an observable that delivers one).
 */
class TabsManager(val activity: FragmentActivity, val tabs: TabHost) : LifecycleEventObserver {

    private val items = ArrayList<TabItem>()
    private val pages = ArrayList<Observable<Fragment>>()
    private val adapter = TabsAdapter()

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val item = items.getOrNull(tab.position)
            tabs.dispatchTaskAction(item?.type ?: -1, item)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /** Rebuilds the tabs from the host. */
    fun updateTabs() {
        items.clear()
        pages.clear()
        tabs.buildTabItems()?.forEach { item ->
            val fragment = item.getFragment()
            val page = if (fragment != null) Observable.just(fragment) else item.createObservable()
            if (page != null) {
                items.add(item)
                pages.add(page)
            }
        }
        val pager = tabs.getMainViewPager()
        if (pager.adapter == null) {
            pager.adapter = adapter
        } else {
            adapter.notifyDataSetChanged()
        }
        decorateTabs()
    }

    /** Selects the tab of type [type], when it is shown. */
    fun selectTab(type: Int) {
        val index = items.indexOfFirst { it.type == type }
        if (index >= 0) {
            tabs.getBottomTabLayout().getTabAt(index)?.select()
        }
    }

    private fun decorateTabs() {
        val tabLayout = tabs.getBottomTabLayout()
        items.forEachIndexed { index, item ->
            tabLayout.getTabAt(index)?.customView = tabView(item)
        }
    }

    private fun tabView(item: TabItem): View {
        val context = activity
        val icon = ImageView(context)
        if (item.iconRes != 0) {
            icon.setImageResource(item.iconRes)
        }
        val text = TextView(context)
        text.text = item.title
        text.gravity = Gravity.CENTER
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, TabItemStyle.textSize)
        if (TabItemStyle.textColorRes != 0) {
            text.setTextColor(ContextCompat.getColorStateList(context, TabItemStyle.textColorRes))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(icon)
            addView(text)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            items.clear()
            pages.clear()
        }
    }

    private inner class TabsAdapter :
        FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Fragment = TabPageFragment().also { it.page = pages[position] }

        override fun getItemId(position: Int): Long = items[position].type.toLong()

        override fun getItemPosition(page: Any): Int = PagerAdapter.POSITION_NONE

        override fun getPageTitle(position: Int): CharSequence? = items[position].title
    }

    /**
     * The page of one tab: shows the fragment its observable delivers; stays empty when none comes
     * (for instance when no route serves the tab's page).
     */
    class TabPageFragment : Fragment() {

        var page: Observable<Fragment>? = null
        private var subscription: Disposable? = null
        /** The page frame's id: the same each time the pager re-creates the view, as the child fragment stays under it. */
        private val frameId = View.generateViewId()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = frameId }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            if (childFragmentManager.findFragmentById(view.id) != null) {
                return
            }
            subscription = page?.subscribe({ fragment ->
                if (isAdded && !childFragmentManager.isStateSaved) {
                    childFragmentManager.beginTransaction().replace(view.id, fragment).commit()
                }
            }, { error ->
                android.util.Log.w("TabsManager", "tab page not available: ${error.message}")
            })
        }

        override fun onDestroyView() {
            subscription?.dispose()
            super.onDestroyView()
        }
    }
}
