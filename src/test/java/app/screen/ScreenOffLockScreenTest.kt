/*
 * Checks the screen-off path after start-up: setUp starts LocalBackend and runs the pending start,
 * then a screen-off broadcast should start HostActivity with FLAG_SHOW_WHEN_LOCKED, unless the
 * lock-screen setting is recorded off. A third test builds HostActivity directly and looks for the
 * news page inside its animation page.
 */
package app.screen

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import app.activity.HostActivity
import app.async.tasks.AppBootstrap
import app.config.pool.AppProxy
import app.detail.PageFragment
import app.ui.animation.intro.AnimationFragment
import backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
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

/** After consent the App registers the screen-off receiver: the lock-screen page opens on screen-off, over the lock screen. */
@RunWith(RobolectricTestRunner::class)
class ScreenOffLockScreenTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        LocalBackend.start(0)
        AppProxy.runPendingStart()
        // Runs the start-up work posted to the main looper, so it is done before any test sends a
        // broadcast.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        LocalBackend.stop()
    }

    @Test
    fun screenOffOpensTheLockScreenPageOverTheLockScreen() {
        // Drops activities recorded during setUp, so the started activity read below can only come
        // from the broadcast.
        shadowOf(app).clearNextStartedActivities()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // Robolectric delivers the broadcast to registered receivers only when the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertNotNull("no lock-screen page opened", started)
        assertEquals(HostActivity::class.java.name, started.component!!.className)

        // Only create() runs, so the flag must already be set by onCreate.
        val activity = Robolectric.buildActivity(HostActivity::class.java, started).create().get()
        val flags = activity.window.attributes.flags
        assertTrue(flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)
    }

    @Test
    fun lockScreenTurnedOffStaysClosedOnScreenOff() {
        // recordLaunch(false) turns the lock-screen page off; the test sets it back to true at the
        // end for the tests that expect the page.
        AppBootstrap.recordLaunch(false)
        shadowOf(app).clearNextStartedActivities()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(app).nextStartedActivity)
        AppBootstrap.recordLaunch(true)
    }

    /** The lock-screen page takes its news frame from the screen provider the App hands the navigation router. */
    @Test
    fun lockScreenPageHoldsTheNewsFrame() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first() throws if no AnimationFragment was added, and the news page must be an added
        // PageFragment among its child fragments.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AnimationFragment>().first()
        assertTrue(page.childFragmentManager.fragments.any { it is PageFragment && it.isAdded })
    }
}
