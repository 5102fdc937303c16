package xi.oz.wx

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.Configuration
import androidx.work.WorkManager
import app.auth.session.AppConfig
import app.auth.session.SessionManager
import app.config.BalanceRepository
import app.config.model.ConfigPayload
import app.config.pool.AppProxy
import app.config.registry.ConfigRegistry
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import backend.LocalBackend
import chat.im.service.IMService
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.running.module_purse.view.PurseFragment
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
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import java.net.URL

/** The chat, wallet and mine tabs of the main screen open their pages through their routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabPagesTest {

    private lateinit var url: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-tabs")
        url = LocalBackend.start(0)
        ARouter.init(app)
        try {
            WorkManager.initialize(app, Configuration.Builder().build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
        AppProxy.runPendingStart()
        SessionManager.storeSession(AppConfig(emptyMap()))
        shadowOf(Looper.getMainLooper()).idle()
        ConfigRegistry.getInstance().configLiveData.value = Gson().fromJson(
            "{\"aos\":1300,\"acs\":1300,\"data\":[{\"t\":1300,\"n\":\"Home\",\"a\":0},{\"t\":900,\"n\":\"Chat\",\"a\":0}," +
                "{\"t\":1304,\"n\":\"Wallet\",\"a\":0},{\"t\":1306,\"n\":\"Mine\",\"a\":0}]}",
            ConfigPayload::class.java
        )
    }

    @After
    fun tearDown() {
        IMService.stop(RuntimeEnvironment.getApplication())
        LocalBackend.stop()
    }

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    private fun Ayna.select(title: String) {
        val tabs = getBottomTabLayout()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : Fragment> Ayna.page(): T? = all(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /** A tab left for one beyond the pages the main screen keeps shows its page again when it is shown again. */
    @Test
    fun aTabShownAgainShowsItsPageAgain() {
        val main = Robolectric.buildActivity(Ayna::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the pager keeps one page beside the shown one: two tabs away, a page's view goes and comes back
        main.getMainViewPager().offscreenPageLimit = 1
        main.select("Home")
        main.select("Wallet")
        main.select("Home")
        val home = main.page<PurseFragment>()!!
        assertTrue(home.isResumed && home.view!!.isAttachedToWindow)
    }

    /** The wallet tab opened first on a new device logs in, then shows the withdraw plans. */
    @Test
    fun theWalletOpenedFirstLogsInAndShowsItsPlans() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-wallet-first")
        val main = Robolectric.buildActivity(Ayna::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.select("Wallet")
        val wallet = main.page<WalletFragment>()!!
        waitUntil { wallet.adapter.itemCount > 0 }
        assertTrue(wallet.adapter.itemCount > 0)
    }

    /** Coins won on another tab show on the home tab when it is shown again. */
    @Test
    fun theHomeTabShowsTheBalanceOfAnAwardMadeElsewhere() {
        val main = Robolectric.buildActivity(Ayna::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.select("Home")
        val coins = { main.page<PurseFragment>()!!.containerBinding.innerBinding.coinNumText.text.toString() }
        waitUntil { coins().isNotEmpty() }
        val before = coins().toInt()
        main.select("Mine")
        runBlocking { BalanceRepository.instance.apiClient.createOrder("answer", "30", "0", System.currentTimeMillis().toString()) }
        main.select("Home")
        waitUntil { coins() != before.toString() }
        assertEquals((before + 30).toString(), coins())
    }

    /** The mine tab's red-packet slots show their images (Glide decodes them). */
    @Test
    fun theMineSlotsShowTheirImages() {
        val main = Robolectric.buildActivity(Ayna::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.select("Mine")
        val slots = MineFragment.bindingOf(main.page<MineFragment>()!!).recyclerView
        val images = { (0 until slots.childCount).map { slots.getChildAt(it).findViewById<ImageView>(cn.siandroidlu.gdctsoptic.yj.R.id.mine_red_pack_image)!! } }
        waitUntil { images().size == 4 && images().all { it.drawable != null } }
        assertEquals(4, images().size)
        assertTrue(images().all { it.drawable != null })
    }

    @Test
    fun eachTabShowsItsPage() {
        val main = Robolectric.buildActivity(Ayna::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.getBottomTabLayout()
        val pages = mapOf("Chat" to HomeFragment::class.java, "Wallet" to WalletFragment::class.java, "Mine" to MineFragment::class.java)
        for ((title, page) in pages) {
            val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }
            tab.select()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(title, all(main.supportFragmentManager).any { page.isInstance(it) && it.isAdded })
        }
    }

    /** A new message while the chat tab is in the background puts its unopened packets on the tab's badge. */
    @Test
    fun newMessageInTheBackgroundBadgesTheChatTab() {
        fun send() {
            val value = Gson().toJson(mapOf("sessionId" to "1", "message" to "m", "type" to "0")).encodeUtf8().base64Url()
            URL(url + "redPackMsg/v1/send_msg?value=$value").readText()
        }
        send(); send()
        val main = Robolectric.buildActivity(Ayna::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.getBottomTabLayout()
        val chat = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Chat" }
        chat.select()
        val chatPage = { all(main.supportFragmentManager).filterIsInstance<HomeFragment>().first() }
        val deadline = System.currentTimeMillis() + 15_000
        while (chatPage().adapter.itemCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Wallet" }.select()
        shadowOf(Looper.getMainLooper()).idle()
        send()
        while (chat.badge == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertEquals(2, chat.badge!!.number)
    }
}
