/*
 * Hosts one fragment in the activity's content view. The fragment comes from the shared
 * NavigationHub entry under "Contain:Fragment", or else from a class name stored under the same
 * key in this activity's manifest meta-data. loadFragment fills currentFragment and reports
 * whether it got one. onCreate routes toolbar navigation and system back to onBackNavigation. It
 * then finishes when the base class's isReady is false, or adds the fragment on a fresh start.
 */
package app.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.core.ui.activity.AppBaseActivity
import core.router.navigation.page.fragment.hub.NavigationHub
import com.common.base.core.util.log.VLog
import com.qq.e.R

@Route(path = "/base/page/container")
class ContainerActivity : AppBaseActivity() {

    var currentFragment : Fragment? = null
    var containerId = android.R.id.content

    /**
     * Returns true only when an instance was obtained. A failure in lookup or reflection leaves
     * currentFragment null and returns false instead of throwing.
     */
    override fun loadFragment(): Boolean {
        if (NavigationHub.instance == null) {
            // Creates the shared hub with a null argument if none exists yet, so the get below
            // cannot hit a null instance.
            NavigationHub.instance = NavigationHub(null)
        }
        // The safe cast treats a stored value that is not a Fragment the same as a missing entry.
        currentFragment = NavigationHub.instance!!.get("Contain:Fragment") as? Fragment
        if (currentFragment == null) {
            val timeStep = System.currentTimeMillis()
            // Fall back to the fragment class named in this activity's meta-data
            try {
                packageManager.getActivityInfo(ComponentName(this, javaClass), PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }?.metaData?.getString("Contain:Fragment")?.apply {
                if (isNotEmpty()) {
                    try {
                        // This needs a public no-argument constructor. Any exception from loading
                        // or instantiating the class is swallowed, so currentFragment stays null.
                        currentFragment = Class.forName(this).getConstructor().newInstance() as? Fragment
                    } catch (e: Exception) {
                    }
                }
            }
            // Logs how many milliseconds the fallback lookup took.
            VLog.scoped("timeUsage").info("[CreateFragment] cost: " + (System.currentTimeMillis() - timeStep) + "")
        }
        if (currentFragment != null) {
            return true
        }
        return false
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Toolbar?>(R.id.action_bar)?.setNavigationOnClickListener {
            onBackNavigation(this)
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackNavigation(this@ContainerActivity)
            }
        })

        if (!isReady) {
            this.finish()
        } else if (savedInstanceState == null) {
            currentFragment?.apply {
                supportFragmentManager.beginTransaction().add(containerId, this, this::class.java.name).commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onBackNavigation(activity: ContainerActivity) {
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.finish()
            }
        }
    }
}
