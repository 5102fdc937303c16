/*
 * Shows one Article row through FeedAdapter in a RecyclerView and reads its title's text size. The
 * test then sets the global baseFontSizeRatio to 1.5 and expects the title to grow by that factor.
 * A new ScaleLiveData must read 1.5 back. tearDown puts the ratio back to 1, so later tests start
 * at the normal size.
 */
package app.feed.adapter

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.component.AppComponent
import app.di.provider.AdItem
import app.di.provider.ViewBinder
import app.files.filter.AppComponentHolder
import app.ui.main.common.settings.display.AppConfig
import cn.siandroidlu.gdctsoptic.yj.R
import com.drakeet.multitype.MultiTypeAdapter
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A text scale chosen in the display setting resizes a news card's text and is kept for the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsCardTextScaleTest {

    /**
     * A fixed AdItem whose hint is the text the title view shows, as the first assertion checks;
     * its single ViewBinder binds nothing.
     */
    private class Article : AdItem("news") {
        override val title: CharSequence = "2026-12-14"
        override val hint: CharSequence = "推荐资讯第1条"
        override val summary: CharSequence = "来源"
        override val entries: MutableList<ViewBinder> = mutableListOf(object : ViewBinder() {
            override fun bind(view: View) {}
        })
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        // Sets MMKV's static defaultInstance to null by reflection before initialize, dropping any
        // instance held from an earlier test.
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
    }

    @After
    fun tearDown() {
        AppConfig.global().baseFontSizeRatio().value = 1f
    }

    @Test
    fun chosenScaleResizesTheCardTitleAndIsKept() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = MultiTypeAdapter()
        // Registered for Any, so every item, Article included, is bound by FeedAdapter; the click
        // listener does nothing.
        adapter.register(Any::class.java, FeedAdapter(object : ItemClickListener {
            override fun onItemClick(item: AdItem, anchorView: View) {}
        }))
        adapter.items = listOf(Article())
        list.adapter = adapter
        activity.setContentView(list)
        // Idling lets the list lay out and bind position 0 before its view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title)!!
        assertEquals("推荐资讯第1条", title.text.toString())
        val base = title.textSize

        AppConfig.global().baseFontSizeRatio().value = 1.5f
        shadowOf(Looper.getMainLooper()).idle()

        // For example, a 16 px title must become 24 px, within 0.01.
        assertEquals(base * 1.5f, title.textSize, 0.01f)
        // A new ScaleLiveData must read 1.5, so the chosen scale is kept beyond the instance that
        // set it.
        assertEquals(1.5f, AppConfig.ScaleLiveData().safeValue(), 0f)
    }
}
