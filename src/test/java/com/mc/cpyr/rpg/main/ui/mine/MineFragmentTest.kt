/*
 * Opens MineFragment against LocalBackend and claims its first two red-packet slots in order,
 * checking the balance after each award. setUp resets MMKV's default instance and sets a fixed
 * ANDROID_ID, so each run starts with fresh storage and a known device id; the backend runs for
 * the length of the test. open attaches the fragment, click lays out the list and taps one row,
 * and waitUntil polls a condition while draining the main looper, failing when time runs out.
 */
package com.mc.cpyr.rpg.main.ui.mine

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import app.rpg.repository.RPGRepository
import backend.LocalBackend
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mine tab (/mine/fm/home) against the local backend: its red-packet slots award and unlock one after another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineFragmentTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        // MMKV keeps its default instance in a static field. Nulling it by reflection lets
        // initialize start without the instance a previous test left behind.
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        // Gives any code that reads ANDROID_ID the same value on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        LocalBackend.start(0)
    }

    @After
    fun tearDown() {
        LocalBackend.stop()
    }

    /**
     * Waits up to ten seconds by default in 50 ms steps. The final assertTrue turns a timeout into
     * a test failure.
     */
    private fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("waited", done())
    }

    private fun open(): MineFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun click(fragment: MineFragment, position: Int) {
        val list = fragment.mBinding.recyclerView
        // measure(0, 0) passes UNSPECIFIED specs for both axes. The 1080×1920 layout that follows
        // creates holders for the visible rows, so findViewHolderForAdapterPosition can return
        // one.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun theFirstSlotAwardsAtTheBackendAndUnlocksTheNext() {
        val fragment = open()
        // The page is ready once a load state exists and the adapter shows four slots. Slot 1
        // starts hidden.
        waitUntil { fragment.mModel.loadState.value != null && fragment.adapter.itemCount == 4 }
        val before = fragment.mModel.loadState.value!!.redTicket
        assertFalse(fragment.mModel.items[1].visible)

        click(fragment, 0)
        waitUntil { fragment.mModel.items[1].visible }
        val award = fragment.mModel.pageUpdates.value!!
        // Worked example: with a balance of 100 before and an award of 20, pageUpdates must report
        // 120. The repository must also hold 120, and balanceText must read 120.
        assertEquals(before + award.award.toInt(), award.redTicket)
        assertEquals(award.redTicket, runBlocking { RPGRepository.observeRecords().first() }.data!!.redTicket)
        assertEquals(award.redTicket.toString(), fragment.mBinding.balanceText.text.toString())

        click(fragment, 1)
        // The second tap must enable slot 1 and reveal slot 2. Its award adds to the balance left
        // by the first tap.
        waitUntil { fragment.mModel.items[1].enabled && fragment.mModel.items[2].visible }
        assertEquals(award.redTicket + fragment.mModel.pageUpdates.value!!.award.toInt(), fragment.mModel.pageUpdates.value!!.redTicket)
    }
}
