package app.common.core.router

import com.alibaba.android.arouter.launcher.ARouter

/** Looks up ARouter routes. */
object RouterHelper {

    /** What the route [path] leads to (a provider, a fragment, ...), or null when none is registered. */
    fun navigation(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
