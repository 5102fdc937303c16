/*
 * Shows news in tabs by pairing a TabLayout with a ViewPager whose pages each hold a
 * NewsSingleFragment. initData reads a path and a type from the arguments, stores them on the
 * activity-scoped ContentViewModel, looks up a listener for the path and then calls loadTab.
 * loadTab runs in the view model's coroutine scope and posts the tab result to items, which
 * TabsResultObserver watches. onResume and onDestroyView pass through to the listener when one was
 * found.
 */
package app.ui.click2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.siandroidlu.gdctsoptic.yj.R
import app.news.cache.NewsCacheHolder as NewsApiProvider
import app.news.cache.NewsCacheManager
import app.ui.databinding2.AbstractTabPagerBinding
import app.ad.base.ApiViewModel
import app.ad.base.binding.BaseBindingFragment
import app.nav.screens.ScreenCache
import app.nav.screens.ScreenTag
import app.news.feed.list.NewsSingleFragment
import app.viewstate.StringPair
import app.media.model.TaggedValue
import com.google.android.material.tabs.TabLayout
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import androidx.fragment.app.FragmentStatePagerAdapter
import support.text.StringDecoder as oo000oO

/**
 * Every member casts viewModel to ContentViewModel, so createViewModel must keep returning that
 * type.
 */
class NewsMultiFragment : BaseBindingFragment<AbstractTabPagerBinding, ApiViewModel>() {

    companion object {
        // Encoded constants are decoded once when the class is loaded.
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 238)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 116)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 223)
        }
    }

    /**
     * The adapter is built on first access and uses childFragmentManager, so its page fragments
     * live inside this fragment.
     */
    val adapterLazy = lazy {
        NewsTabAdapter(childFragmentManager)
    }

    @JvmName("getAdapter")
    fun getAdapter(): NewsTabAdapter = adapterLazy.value

    override fun initData() {
        // With no arguments the path is an empty string and the type is 0.
        val path = arguments?.getString(oo000oO.oo00oo0o(byteArrayOf(), 210), "") ?: ""
        val type = arguments?.getInt(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 34)) ?: 0

        val vm = viewModel as ContentViewModel
        val tag = oo000oO.oo00oo0o(byteArrayOf(), 62)
        val builder = StringBuilder()
        TextLogHelper.appendBytesAndString(byteArrayOf(), 30, builder, path)

        ScreenTag.info(tag, builder.append(oo000oO.oo00oo0o(byteArrayOf(), 108)).append(type).toString())
        vm.type = type
        vm.url = path
        // The path is the key for ScreenCache; when no entry matches, the listener is null and
        // every listener call is skipped.
        vm.listener = ScreenCache.getInstance().getEntry(path)
        vm.listener?.onCreate()
        // This call must come after vm.type is set, because loadTab reads the type from the view
        // model.
        loadTab()
    }

    override fun initObserver() {
        (viewModel as ContentViewModel).items.observe(viewLifecycleOwner, TabsResultObserver(this))
    }

    override fun initView() {
        // This listener moves the pager when a tab is picked, and setupWithViewPager links the
        // pager back to the tabs.
        binding.tabLayout.addOnTabSelectedListener(TabPageSync(this.binding.viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.toolbar.actionView.setOnClickListener(ActionClickListener(this))
    }

    override fun createViewModel(): ApiViewModel {
        // The view model is scoped to the activity, so its type, url and listener are shared by
        // every fragment of that activity that asks for it.
        return ViewModelProvider(requireActivity(), ViewModelFactory())[ContentViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.ly6

    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as ContentViewModel).listener?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (viewModel as ContentViewModel).listener?.onResume()
    }

    fun loadTab() {
        ScreenTag.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 143), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 50) + this)
        // The progress bar is shown and the toolbar action is hidden while the tabs load.
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbar.actionView.visibility = View.GONE
        val vm = viewModel as ContentViewModel
        vm.launch {
            val type = vm.type
            // Cached tabs are only reused while the cache matches the current tab index.
            val value = when (NewsCacheManager.getInstance().lastTabIndex) {
                NewsApiProvider.getInstance().currentTabIndex() -> {
                    ScreenCache.getInstance()
                    when (type) {
                        0 -> {
                            // Only type 0 reuses cached tabs. For example, if both indexes are 2,
                            // the type is 0 and the cache holds tabs, they are wrapped in a
                            // TaggedValue and no service call is made. A null or empty cache, or
                            // any other type, goes to loadTabs.
                            val tabs = NewsCacheManager.getInstance().cachedTabs
                            if (tabs.isNullOrEmpty()) {
                                NewsApiProvider.getInstance().getService().loadTabs(type)
                            } else {
                                TaggedValue(0, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 109), tabs)
                            }
                        }
                        else -> NewsApiProvider.getInstance().getService().loadTabs(type)
                    }
                }
                else -> NewsApiProvider.getInstance().getService().loadTabs(type)
            }
            // postValue is used because the block may run off the main thread.
            vm.items.postValue(value)
        }
    }

    class TabPageSync(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored.
            val pos = tab?.position ?: return
            viewPager.setCurrentItem(pos)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    /**
     * Flag 1 keeps only the current page resumed.
     */
    class NewsTabAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1) {
        var tabs: List<StringPair>? = null

        /**
         * While tabs is null the pager has no pages. Replacing tabs is not picked up until
         * notifyDataSetChanged is called.
         */
        override fun getCount(): Int = tabs?.size ?: 0

        override fun getItem(position: Int): Fragment = NewsSingleFragment.newInstance(tabs?.get(position))

        /**
         * The page title is the first value of the tab's pair.
         */
        override fun getPageTitle(position: Int): CharSequence? = tabs?.get(position)?.first
    }
}
