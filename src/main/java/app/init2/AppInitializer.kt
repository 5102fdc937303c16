/*
 * An app lifecycle callback whose only work, on app create, is to log a message and switch off
 * FragmentManager's new state manager. Every other hook does nothing. It reports priority 0 and
 * isEnabled false.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.common.base.core.util.log.VLog
import com.dn.vi.app.base.app.callback.IAppCallback
import androidx.fragment.app.FragmentManager

/**
 * App initialization callback.
 */
class AppInitializer : IAppCallback {

    override fun onAppCreate(application: Application) {
        // Executed when application create.
        VLog.scoped("kuaishou").debug("kuaishou compat disabled fragment new state!!!")
        // Turn off the fragment manager's new state handling
        FragmentManager.enableNewStateManager(false)
    }

    override fun onAppStart(application: Application) = Unit

    override fun onTrimMemory(application: Application, level: Int) = Unit

    override fun attachBaseContext(application: Application, base: Context) = Unit

    override fun onAppStop(application: Application) = Unit

    override fun getPriority(): Int = 0

    /**
     * Always returns false. What a caller does with this flag is decided outside this class.
     */
    override fun isEnabled(): Boolean = false

}
