/*
 * Feeds a ViewPager2 with one RecyclerListFragment per item, keyed by the hash of the item's code
 * so that a page keeps its identity when the list changes. Each new fragment gets a
 * LifecycleObserver built from the item's code and the shared DataConfig. DetailComponent injects
 * it when autoLoad is set, and CacheComponent does otherwise.
 */
package app.di.provider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ad.config.model.AppConfig2
import app.data.config.DataConfig

/** The news pager's pages: one list page per channel. */
class ItemPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<ItemResult>,
    val activityProvider: DataConfig,
    val scheduler: AppConfig2,
    val autoLoad: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].code.hashCode().toLong()

    /**
     * This must use the same key as getItemId. FragmentStateAdapter calls it to decide which saved
     * fragments to drop, and codes with equal hashCodes share one id.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.code.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val fragment = RecyclerListFragment()
        val module = LifecycleObserver(items[position].code, activityProvider)
        if (autoLoad) {
            DetailComponent(module, TabUtils(), null).inject(fragment)
        } else {
            CacheComponent(module, EmptyTabHolder(), null).inject(fragment)
        }
        return fragment
    }
}
