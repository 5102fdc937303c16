package app.config.registry

import com.alibaba.android.arouter.launcher.ARouter

/** The app's services, looked up by their route path. */
object ServiceRegistry {

    val registry: ServiceRegistry
        get() = this

    /** The service behind the route [path], or null when [path] names no route. */
    fun lookup(path: String): Any? =
        if (path.startsWith("/")) ARouter.getInstance().build(path).navigation() else null

    fun get(path: String): Any? = lookup(path)
}
