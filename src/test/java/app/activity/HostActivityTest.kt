package app.activity

import android.app.Application
import android.os.Looper
import android.view.View
import app.battery.BatteryMonitor
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import app.ui.animation.intro.AnimationFragment
import app.ui.animation.intro.SettingsFragment
import app.ui.databinding3.ActionBarBinding
import app.ui.databinding3.StatusBarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostActivityTest {

    @Before
    fun setUp() {
        AppComponentHolder.baseAppComponent = AppComponent(RuntimeEnvironment.getApplication())
    }

    @Test
    fun lockScreenPageShowsTimeAndBatteryLevel() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        BatteryMonitor.setState(BatteryMonitor.BatteryState().apply { level = 76 })
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnimationFragment>().single()
        val binding: StatusBarBinding = fragment.binding
        binding.executePendingBindings()

        assertNotNull(binding.primaryText.text)
        assertFalse(binding.primaryText.text.isEmpty())
        assertFalse(binding.labelView.text.isEmpty())
        assertEquals("76%", binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals(View.VISIBLE, binding.animationView.visibility)
        // the shimmer has swept the hint while the page shows (the host runs an animation through at once)
        assertTrue(binding.shimmerText.gradientX > 0f)
    }

    @Test
    fun settingsPageBackFinishesTheHost() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding: ActionBarBinding = settings.binding
        assertEquals(View.GONE, binding.actionBar.visibility)
        binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
