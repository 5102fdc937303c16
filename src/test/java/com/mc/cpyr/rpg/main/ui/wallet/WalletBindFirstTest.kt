/*
 * Follows the first withdraw of an account with no WeChat binding. The withdraw button first
 * launches WXEntryActivity; once the bind completes, a second press withdraws. setUp creates the
 * user at LocalBackend and leaves it with 4000 red tickets before any page opens. tearDown clears
 * WXManager.current so a bound manager does not carry into other tests. waitUntil polls while
 * idling the main looper and asserts when the wait ends.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import app.wallet.ui.list.WalletItem
import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import app.rpg.repository.RPGRepository
import backend.LocalBackend
import cn.siandroidlu.gdctsoptic.yj.wxapi.WXEntryActivity
import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** The wallet tab's first withdraw: WeChat is bound first (through the stand-in), then the withdraw goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletBindFirstTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-bind")
        LocalBackend.start(0)
        // first() waits for each flow's first emission, so the user exists before the ticket
        // message is sent, and both calls finish before the test starts.
        runBlocking {
            RPGRepository.fetchUser().first()
            RPGRepository.sendMessage("4000", "common").first()
        }
    }

    @After
    fun tearDown() {
        WXManager.current = null
        LocalBackend.stop()
    }

    private fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("waited", done())
    }

    @Test
    fun theFirstWithdrawBindsWeChatBeforeItWithdraws() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WalletFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.adapter.items.isNotEmpty() }
        val list = fragment.mBinding.payItemsContainer
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Chooses the 0.3 plan by its amount rather than its position. If that plan is absent,
        // indexOfFirst gives -1, the holder lookup yields null and the !! throws.
        val position = fragment.adapter.items.indexOfFirst { (it as WalletItem).bill.amount == "0.3" }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        fragment.mBinding.withdrawButton.performClick()
        // The first press does not withdraw. It starts an activity, and the history stays empty,
        // as checked below.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        assertTrue(fragment.historyAdapter.items.isEmpty())
        // Creating WXEntryActivity from the captured intent carries the bind through. The wait
        // then holds until the stored config has a non-empty openId.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
        waitUntil { !fragment.mModel.repository.dataSource.loadConfig()?.openId.isNullOrEmpty() }
        // No withdraw has happened yet, so the ticket balance is still the 4000 from setUp.
        assertEquals(4000, runBlocking { RPGRepository.observeRecords().first() }.data!!.redTicket)

        // With an openId stored, the same press now withdraws. 4000 tickets show as 0.40, and the
        // 0.3 plan leaves 0.10.
        fragment.mBinding.withdrawButton.performClick()
        waitUntil { fragment.historyAdapter.items.size == 1 }
        assertEquals("0.10", fragment.mBinding.balanceText.text.toString())
    }
}
