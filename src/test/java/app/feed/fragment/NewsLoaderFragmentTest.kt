/*
 * Tests NewsLoaderFragment against LocalBackend, with FragmentRegistry.creator set to an
 * AdCountdownBinding; tearDown undoes both. openNewsTab adds the loader to a new activity and
 * takes its only child, a TabPagerFragment. It then polls until three tabs exist and the resumed
 * page's RecyclerView shows articles. Rows mix AdItem articles with other rows such as AdCacheKey,
 * so counts go through the articles filter. Scrolling to the last row loads further articles until
 * all 25 of the first channel are shown.
 */
package app.feed.fragment

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.cache.AdCacheKey
import app.async.tasks.AdCountdownBinding
import app.core.component.AppComponent
import app.di.provider.AdItem
import app.di.provider.TabPagerFragment
import app.files.filter.AppComponentHolder
import backend.LocalBackend
import cn.siandroidlu.gdctsoptic.yj.R
import com.drakeet.multitype.MultiTypeAdapter
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news tab's page (/redpacket/news/loader): the backend's channels as tabs, the first channel's articles with ad rows, a next page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsLoaderFragmentTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        MMKV.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        LocalBackend.start(0)
        FragmentRegistry.creator = AdCountdownBinding()
    }

    @After
    fun tearDown() {
        FragmentRegistry.creator = null
        LocalBackend.stop()
    }

    /**
     * Idles the main looper and sleeps 20 ms per round for up to 10 s, then asserts done, so a
     * timeout fails the test.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun rows(list: RecyclerView): List<Any> = (list.adapter as MultiTypeAdapter).items

    private fun articles(list: RecyclerView): List<AdItem> = rows(list).filterIsInstance<AdItem>()

    private fun openNewsTab(): Pair<TabPagerFragment, RecyclerView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val loader = NewsLoaderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, loader).commitNow()

        // single() fails unless the loader holds exactly one child fragment.
        val pager = loader.childFragmentManager.fragments.single() as TabPagerFragment
        waitUntil { pager.binding.tabLayout.tabCount == 3 }

        lateinit var list: RecyclerView
        waitUntil {
            val page = pager.childFragmentManager.fragments.firstOrNull { it.isResumed }
            val view = page?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            // list is assigned inside the condition only after the checks pass, and run returns
            // true so the condition still holds.
            view?.adapter != null && articles(view).isNotEmpty() && run { list = view; true }
        }
        return pager to list
    }

    @Test
    fun newsTabListsTheBackendsArticlesAndLoadsANextPage() {
        val (pager, list) = openNewsTab()
        assertEquals("推荐", (pager.binding.tabLayout.getTabAt(0)!!.customView as TextView).text.toString())
        assertEquals("推荐资讯第1条", articles(list)[0].hint.toString())
        assertEquals(10, articles(list).size)
        // Row 2 must be an ad row, so from there on row indexes and article indexes differ.
        assertTrue(rows(list)[2] is AdCacheKey)

        // Scrolling to the last row must load the next page, whose first article is the eleventh.
        list.scrollToPosition(rows(list).size - 1)
        waitUntil { articles(list).size > 10 }
        assertEquals("推荐资讯第11条", articles(list)[10].hint.toString())
    }

    @Test
    fun aChannelEndsAfterItsLastArticle() {
        val (_, list) = openNewsTab()
        // Loads pages of 10, 10 and 5 until 25 articles show; each round fails through waitUntil
        // if no new article arrives.
        while (articles(list).size < 25) {
            val before = articles(list).size
            list.scrollToPosition(rows(list).size - 1)
            waitUntil { articles(list).size > before }
        }
        list.scrollToPosition(rows(list).size - 1)
        // After the last page, 20 rounds of idling and 20 ms sleeps give any further load time to
        // arrive; the count must stay at 25.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(25, articles(list).size)
        assertEquals("推荐资讯第25条", articles(list).last().hint.toString())
    }
}
