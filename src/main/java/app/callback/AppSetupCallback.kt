package app.callback

import android.app.Application
import android.content.Context
import app.lifecycle2.ActivityTimeTracker
import app.routing.core.RouterHost
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * 应用启动回调
 */

class AppSetupCallback : IAppCallback {

    override fun isMainProcessOnly(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE - 1
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onAppCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTimeTracker())
        RouterHost.getInstance().setProviderHandle(ProcessStateListener())
        RouterHost.getInstance().setTracker(PendingTaskFlusher())
    }

    override fun onAppTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
