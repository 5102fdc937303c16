/*
 * Robolectric tests of the resume dialog on the Ayna screen. Each test sets up the screen and
 * records every AdLoadingDialogFragment attached to its fragment manager. It then marks the
 * process as cached, stops the screen, advances the main looper clock and brings the screen back.
 * setUp must run first: it runs the pending proxy start, stores an empty session and publishes a
 * two-tab config. A return after 21 seconds must attach exactly one dialog, and a return after 5
 * seconds must attach none.
 */
package app.battery

import android.app.ActivityManager
import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ads.splash.dialog.AdLoadingDialogFragment
import app.auth.session.AppConfig
import app.auth.session.SessionManager
import app.config.model.ConfigPayload
import app.config.pool.AppProxy
import app.config.registry.ConfigRegistry
import com.google.gson.Gson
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
import xi.oz.wx.Ayna
import java.time.Duration

/** The resume dialog that the App registers once the user has agreed: back on the main screen after 20 s in the background. */
@RunWith(RobolectricTestRunner::class)
// app.battery instrumented: its clock is the looper's, which idleFor advances
@Config(instrumentedPackages = ["app.battery"])
class ResumeDialogTest {

    private lateinit var app: Application

    /**
     * JSON that setUp parses into a ConfigPayload: two tab entries, with t values 1300 and 1306.
     */
    private val TAB_CONFIG = "{\"aos\":1300,\"acs\":1300,\"data\":[{\"t\":1300,\"n\":\"Home\",\"a\":0},{\"t\":1306,\"n\":\"Mine\",\"a\":0}]}"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppProxy.runPendingStart()
        SessionManager.storeSession(AppConfig(emptyMap()))
        // Idles the main looper so work posted by the two calls above has run before the config
        // value is set.
        shadowOf(Looper.getMainLooper()).idle()
        ConfigRegistry.getInstance().configLiveData.value = Gson().fromJson(TAB_CONFIG, ConfigPayload::class.java)
    }

    /**
     * Reports this process to the shadow ActivityManager with IMPORTANCE_CACHED, so code that asks
     * for running processes sees the app as not in the foreground.
     */
    private fun goToBackground() {
        val am = app.getSystemService(ActivityManager::class.java)
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.applicationInfo.processName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
    }

    private fun dialogsShownBy(activity: Ayna): MutableList<String?> {
        val tags = mutableListOf<String?>()
        // Registered after setup and the first idle, so only dialogs attached from here on are
        // recorded; the false argument leaves fragments in child managers unwatched.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                if (f is AdLoadingDialogFragment) tags.add(f.tag)
            }
        }, false)
        return tags
    }

    @Test
    fun backAfterMoreThan20SecondsShowsTheResumeDialog() {
        val controller = Robolectric.buildActivity(Ayna::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val tags = dialogsShownBy(controller.get())

        goToBackground()
        controller.pause().stop()
        // 21 s lies just past the 20 s limit in the test name, so the return below must count as a
        // long absence.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, tags.size)
        // The one recorded dialog's tag must end with '#' followed by what StringDecoder returns
        // for these arguments; tags.toString() becomes the failure message.
        assertTrue(tags.toString(), tags[0]!!.endsWith("#" + support.text.StringDecoder.decode(byteArrayOf(), 219)))
    }

    @Test
    fun backWithin20SecondsShowsNothing() {
        val controller = Robolectric.buildActivity(Ayna::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val tags = dialogsShownBy(controller.get())

        goToBackground()
        controller.pause().stop()
        // 5 s stays under the 20 s limit, so the return must attach no dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tags.toString(), tags.isEmpty())
    }
}
