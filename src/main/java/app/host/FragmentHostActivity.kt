/*
 * Takes a fragment out of the navigation hub and clears that slot so it is handed over only once.
 * It then places the fragment in a full-width, wrap-height container at the hub's gravity, or
 * centered when none is set.
 */
package app.host

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.launch.intent.LaunchKeys
import core.router.navigation.page.fragment.hub.NavigationHub

/**
 * Shows the fragment that [app.launch.intent.ScreenLauncher] handed over through the navigation hub,
 * placed by its gravity; [app.lifecycle2.ActivityTimeTracker] keeps its creation time.
 */
open class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hub = NavigationHub.getInstance()
        val fragment = hub.get(LaunchKeys.fragmentKey) as? Fragment
        // With no fragment there is nothing to show, so the activity closes at once.
        if (fragment == null) {
            finish()
            return
        }
        hub.put(LaunchKeys.fragmentKey, null)
        // Unless the hub's state entry is true, the opening animation is switched off.
        if (hub.get(LaunchKeys.stateKey) != true) {
            overridePendingTransition(0, 0)
        }
        val gravity = hub.get(LaunchKeys.gravityKey) as? Int
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        val root = FrameLayout(this)
        root.addView(
            container,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity ?: android.view.Gravity.CENTER
            )
        )
        setContentView(root)
        // On recreation the fragment manager restores its own fragments, so adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }
}
