/*
 * Drives NewsSingleViewModel under Robolectric against LocalBackend, which setUp starts and
 * tearDown stops. Each test sets the route in ScreenCache, builds the model through
 * NewsSingleViewModelFactory, calls loadNews and waits with await for refreshResult or
 * loadMoreResult to hold a new value. tearDown emits a bare TaggedValue(1), so the route set here
 * is replaced before the next test.
 */
package ad.cpu

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.media.model.TaggedValue
import app.nav.screens.ScreenCache
import app.news.cache.NewsCacheManager
import app.news.feed.list.NewsSingleViewModel
import app.news.feed.list.NewsSingleViewModelFactory
import app.screen.FragmentFactory
import app.text.codec.Base64Codec
import app.viewstate.MediaRecord
import app.viewstate.RouteState
import backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lock-screen news list (NewsSingleViewModel) reads its source through NewsCacheHolder by the kind of the
 * screen route: kind 0 pages the news server's articles through NewsRemoteSource, kind 1 asks the content feed
 * (CpuAdProvider), whose SDK stand-in has no content.
 */
@RunWith(RobolectricTestRunner::class)
class NewsRemoteSourceTest {

    @Before
    fun setUp() {
        LocalBackend.start(0)
    }

    @After
    fun tearDown() {
        ScreenCache.getInstance().stack.emit(TaggedValue(1))
        LocalBackend.stop()
    }

    /** Nothing in the app sets the screen route; the test sets the one the list frame reads. */
    private fun route(route: String) {
        ScreenCache.getInstance().stack.emit(TaggedValue(0, null, RouteState(route, "")))
    }

    /**
     * Polls for up to 10 s until data.value is no longer the very object passed as before. Each
     * round idles the paused main looper and sleeps 20 ms so posted results get delivered. The
     * check is by identity, so passing the previous page waits for a new result even when its
     * contents match.
     */
    private fun <T> await(data: MutableLiveData<T>, before: T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (data.value === before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A value still null after the wait fails the test with "no answer"; a non-null value that
        // is still before when time runs out is returned as is.
        return data.value ?: throw AssertionError("no answer")
    }

    private fun titles(result: TaggedValue<List<MediaRecord>>) = result.value.orEmpty().map { it.name }

    @Test
    fun newsListPagesTheServersChannelArticles() {
        route("news")
        val model = NewsSingleViewModelFactory().create(NewsSingleViewModel::class.java)

        model.loadNews(true, "health")
        val first = await(model.refreshResult, null)
        // isZero is asserted for a served page here and refuted for the content-feed result below;
        // this first page holds items 1 to 10.
        assertTrue(first.isZero)
        assertEquals((1..10).map { "健康资讯第${it}条" }, titles(first))
        val item = first.value!![0]
        assertEquals("运动周刊", item.url)
        assertTrue(item.location!!.startsWith(LocalBackend.url() + "news/article?ch=health"))
        assertFalse(item.subtitle.isNullOrEmpty())

        // Passing false loads the next page into loadMoreResult, items 11 to 20; a third call gets
        // only 21 to 25, a short last page of five.
        model.loadNews(false, "health")
        val second = await(model.loadMoreResult, null)
        assertEquals((11..20).map { "健康资讯第${it}条" }, titles(second))

        model.loadNews(false, "health")
        // second is passed as before, so await waits for the third page instead of returning the
        // second again.
        assertEquals((21..25).map { "健康资讯第${it}条" }, titles(await(model.loadMoreResult, second)))
    }

    @Test
    fun contentFeedKindReportsItsStandInHasNoContent() {
        // The route comes from Base64Codec rather than the literal "news", and the list answers
        // with a labelled result that is not isZero instead of articles.
        route(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 20))
        val model = NewsSingleViewModelFactory().create(NewsSingleViewModel::class.java)

        model.loadNews(true, "rec")
        val result = await(model.refreshResult, null)
        assertFalse(result.isZero)
        assertEquals("content not available", result.label)
    }

    /** The lock-screen provider's check prefetches the first page; the list shows it while the backend is down. */
    @Test
    fun prefetchedPageServesTheListWhenTheBackendIsDown() {
        route("news")
        var available: Boolean? = null
        // checkAvailable answers through a callback, and the loop waits for it the way await does;
        // a timeout leaves available null, which fails the equality with true.
        FragmentFactory().checkAvailable { available = it }
        val end = System.currentTimeMillis() + 10_000
        while (available == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, available)
        // From here the backend is down, so any page the model shows must come from what the
        // availability check fetched.
        LocalBackend.stop()

        val model = NewsSingleViewModelFactory().create(NewsSingleViewModel::class.java)
        // Loads with NewsCacheManager's current key rather than a named channel; ten items back
        // with the backend down is one full page.
        model.loadNews(true, NewsCacheManager.instance.currentKey)
        val cached = await(model.refreshResult, null)
        assertTrue(cached.isZero)
        assertEquals(10, cached.value!!.size)
    }
}
