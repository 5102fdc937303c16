/*
 * Exercises WalletFragment against LocalBackend with an account that is bound and holds 4000 red
 * tickets, all set through RPGRepository before each test. open attaches the fragment and waits
 * for its plan list. pick lays out the plan list, taps the plan with a given amount and asserts it
 * became selectedItem. The tests cover a withdraw the balance covers, one it does not, and the
 * badges drawn for cheap plans.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import account.info.WithdrawRecord
import app.wallet.ui.list.WalletItem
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The wallet tab (/wallet/fm/home) against the local backend: withdraw plans, a withdraw, its history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletFragmentTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        LocalBackend.start(0)
        // Each call waits for its flow's first emission in turn: user, then bind, then tickets, so
        // the page opens on a bound account with a known balance.
        runBlocking {
            RPGRepository.fetchUser().first()
            RPGRepository.bindWx("head", "nick", "openid-w3").first()
            RPGRepository.sendMessage("4000", "common").first()
        }
    }

    @After
    fun tearDown() {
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

    private fun open(): WalletFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WalletFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The plan list loads asynchronously, and pick needs it filled before it looks for an
        // amount.
        waitUntil { fragment.adapter.items.isNotEmpty() }
        return fragment
    }

    /**
     * Plans are matched on the exact amount text, so "1" does not match "1.0". The final
     * assertEquals confirms the tap changed the selection.
     */
    private fun pick(fragment: WalletFragment, amount: String) {
        val list = fragment.mBinding.payItemsContainer
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val position = fragment.adapter.items.indexOfFirst { (it as WalletItem).bill.amount == amount }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(amount, fragment.selectedItem!!.bill.amount)
    }

    @Test
    fun aCoveredWithdrawLowersTheBalanceAndShowsInTheHistory() {
        val fragment = open()
        // Worked numbers: 4000 tickets show as 0.40. Withdrawing 0.3 takes 3000 tickets and leaves
        // 1000, which shows as 0.10.
        assertEquals("0.40", fragment.mBinding.balanceText.text.toString())
        pick(fragment, "0.3")
        fragment.mBinding.withdrawButton.performClick()
        waitUntil { fragment.historyAdapter.items.size == 1 }
        assertEquals("0.10", fragment.mBinding.balanceText.text.toString())
        assertEquals("0.3", (fragment.historyAdapter.items[0] as WithdrawRecord).amount)
        assertEquals(1000, runBlocking { RPGRepository.observeRecords().first() }.data!!.redTicket)
    }

    @Test
    fun aWithdrawAboveTheBalanceIsRefusedAndSaysSo() {
        val fragment = open()
        pick(fragment, "1")
        fragment.mBinding.withdrawButton.performClick()
        // A refused withdraw surfaces as a toast. The test waits for any toast, then checks its
        // text.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("not enough red tickets", ShadowToast.getTextOfLatestToast())
        assertTrue(fragment.historyAdapter.items.isEmpty())
        assertEquals("0.40", fragment.mBinding.balanceText.text.toString())
        // Nothing moves, because the 1 plan would need 10000 tickets against the 4000 held.
        assertEquals(4000, runBlocking { RPGRepository.observeRecords().first() }.data!!.redTicket)
    }

    @Test
    fun thePlansUnderFiveYuanCarryATimesLeftBadge() {
        val fragment = open()
        val list = fragment.mBinding.payItemsContainer
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Advances the main looper clock by 300 ms, so tasks posted with delays up to that long
        // run before the badges are counted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // Counts plans whose amount parses below 5. badgeContainer needs one child per such plan,
        // so plans 0.3, 1 and 5 would call for two.
        val cheap = fragment.adapter.items.count { (it as WalletItem).bill.amount.toFloat() < 5f }
        assertEquals(cheap, fragment.mBinding.badgeContainer.childCount)
    }
}
