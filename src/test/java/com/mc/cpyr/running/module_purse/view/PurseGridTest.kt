/*
 * Opens PurseFragment in a bare FragmentActivity and checks its activity grid against resources.
 * The adapter's data, mapped to each CacheKey's key, must equal the purse_grid_titles string array
 * in order, and the first cell must show the first title. A click on the first cell must start an
 * activity whose action the test compares with a StringDecoder result.
 */
package com.mc.cpyr.running.module_purse.view

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cache.store.keys.CacheKey
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import app.purse.item.click.PurseGridAdapter
import backend.LocalBackend
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.launcher.ARouter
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
import support.text.StringDecoder

/** The purse page's activity grid: the items it shows and the page a click opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurseGridTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        MMKV.initialize(app)
        // The static hasInit flag is cleared by reflection so ARouter.init runs again for this
        // test.
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        ARouter.init(app)
        LocalBackend.start(0)
    }

    @After
    fun tearDown() {
        LocalBackend.stop()
    }

    private fun open(): PurseFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PurseFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theGridShowsTheActivityItems() {
        val grid = open().containerBinding.innerBinding.gridView
        val titles = app.resources.getStringArray(R.array.purse_grid_titles).toList()
        // Compares whole lists, so an extra, missing or reordered item fails the test.
        val shown = (grid.adapter as PurseGridAdapter).data.map(CacheKey::key)
        assertEquals(titles, shown)

        // An UNSPECIFIED measure followed by a 1080×1920 layout creates holders for the visible
        // cells, so position 0 has one.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        val holder = grid.findViewHolderForAdapterPosition(0)!!
        assertEquals(titles[0], holder.itemView.findViewById<android.widget.TextView>(R.id.tv_item_title_purse_activity)!!.text.toString())
    }

    @Test
    fun aGridClickOpensItsPage() {
        val grid = open().containerBinding.innerBinding.gridView
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Reads the activity the click started from the shadow application. If the click started
        // nothing, this is null and reading its action throws.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(StringDecoder.decode(byteArrayOf(), 202), started.action)
    }
}
