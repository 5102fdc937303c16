package app.core.base.config

import android.content.Context
import java.util.concurrent.Callable

/** Process-wide settings: the debug flag and the context provider. */
object ConfigManager {

    @JvmStatic
    var debugMode: Boolean = false

    @JvmStatic
    var contextProvider: Callable<Context>? = null

    @JvmStatic
    fun isDebug(): Boolean = debugMode
}
