package app.di.provider

import app.ui.databinding3.TabPagerBinding

/**
 * Attaches the fragment's adapter to the pager and links the pager with the tab layout.
 */
class TabSetupTask(val fragment: TabPagerFragment) : Runnable {
    override fun run() {
        val adapter = fragment.createAdapter()
        val viewPager = (fragment.binding as TabPagerBinding).viewPager
        viewPager.adapter = adapter
        val tabLayout = (fragment.binding as TabPagerBinding).tabLayout
        (fragment.binding as TabPagerBinding).viewPager.registerOnPageChangeCallback(
            TabPageChangeListener(tabLayout, TabTitleConsumer(adapter))
        )
        tabLayout.addOnTabSelectedListener(PagerTabSelectedListener((fragment.binding as TabPagerBinding).viewPager))
    }
}
