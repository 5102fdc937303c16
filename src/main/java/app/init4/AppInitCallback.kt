package app.init4

import android.app.Application
import android.content.Context
import app.core.base.lifecycle.ActionListener
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application) {
        if (!ActionListener.instance.registered.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(ActionListener.instance)
            application.registerComponentCallbacks(ActionListener.instance)
        }
        val listener: ActionListener.StateListener = DelayedLaunchListener()
        ActionListener.instance.callbacks.add(listener)
    }

    override fun onTrimMemory(application: Application, index: Int) {}

    override fun onLowMemory(application: Application) {
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun isLazy(): Boolean {
        return false
    }
}
