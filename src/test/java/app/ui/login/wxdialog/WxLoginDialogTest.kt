package app.ui.login.wxdialog

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import app.redpack.config.ConfigStore
import app.rpg.repository.RPGRepository
import app.wechat.oauth.model.OAuthUserInfo
import backend.LocalBackend
import cn.siandroidlu.gdctsoptic.yj.wxapi.WXEntryActivity
import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** WeChat login through the WeChat stand-in and the local backend's WeChat OAuth (WxService). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WxLoginDialogTest {

    private lateinit var app: Application
    /**
     * A one-element holder that the anonymous callback can write its result into.
     */
    private val infoHolder = arrayOfNulls<OAuthUserInfo>(1)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        // Clears MMKV's static default instance so that initialize sets it up again for this test.
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        // Gives the device a fixed ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-wx")
        LocalBackend.start(0)
    }

    @After
    fun tearDown() {
        // Clears the static current WXManager, so the next test's checks for null start from none.
        WXManager.current = null
        LocalBackend.stop()
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds). Each round idles the main looper
     * first, so posted callbacks can run before the condition is checked.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** What WeChat sends back: the stand-in starts the app's WXEntryActivity, as WeChat does. */
    private fun returnFromWeChat() {
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity on the next line
        // takes it.
        assertTrue("WeChat answers", waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        // Creating the entry activity with that intent hands the WeChat reply to the app.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).create()
    }

    private fun showDialog(): WxLoginDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WxLoginDialog()
        dialog.show(activity.supportFragmentManager, "wx")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun weChatLoginLogsInAtTheBackendAndTheSameAccountBinds() {
        val dialog = showDialog()
        dialog.binding.wxLoginBtn.performClick()
        returnFromWeChat()

        // The login counts as done once the saved config has a non-empty openId.
        assertTrue("logged in", waitFor { !ConfigStore.loadConfig()?.openId.isNullOrEmpty() })
        val account = ConfigStore.loadConfig()!!
        assertTrue(account.openId!!.startsWith("o"))
        assertTrue(account.isLoggedIn())
        // The dialog removes itself after a successful login.
        assertTrue(waitFor { !dialog.isAdded })

        // the same WeChat account, signed in again, binds to that user
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WXManager(activity, activity).login(object : WXManager.AuthCallback {
            override fun onResult(code: Int, info: OAuthUserInfo?) {
                // Only code 200 stores the user info; any other code leaves the holder null, and
                // the wait below then fails.
                if (code == 200) infoHolder[0] = info
            }
        })
        returnFromWeChat()
        assertTrue(waitFor { infoHolder[0] != null })
        val info = infoHolder[0]!!
        assertEquals(account.openId, info.openid)
        // A null avatar or nickname is sent as an empty string. The openid must be present.
        val bound = runBlocking { RPGRepository.bindWx(info.headimgurl ?: "", info.nickname ?: "", info.openid!!).first() }
        assertTrue("bound: ${bound.message}", bound.isSuccess())
        // Binding returns the same userId and openId as the first login, so both logins resolve to
        // one account.
        assertEquals(account.userId, bound.data!!.userId)
        assertEquals(account.openId, bound.data!!.openId)
    }

    @Test
    fun loginWaitsForTheAgreementCheckbox() {
        val dialog = showDialog()
        // This click leaves the checkbox in the state that blocks login; the empty
        // started-activity queue and the null WXManager below show that nothing began.
        dialog.binding.agreeCheck.performClick()
        dialog.binding.wxLoginBtn.performClick()
        // the login button takes one click per 500 ms (wall clock)
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertNull(WXManager.current)

        // A second click sets the checkbox back, and the next login click creates WXManager right
        // away.
        dialog.binding.agreeCheck.performClick()
        dialog.binding.wxLoginBtn.performClick()
        assertNotNull(WXManager.current)
        returnFromWeChat()
        assertTrue(waitFor { !ConfigStore.loadConfig()?.openId.isNullOrEmpty() })
        assertFalse(dialog.isAdded)
    }
}
