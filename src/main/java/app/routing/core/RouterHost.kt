package app.routing.core

import app.core.base.routing.core.AdLoader
import app.webview.bridge.listener.BooleanCallback
import app.webview.bridge.listener.BooleanConsumer

/** The routing host: keeps the load settings and the name the app delegate gives it. */
class RouterHost private constructor() {

    var options: AdLoader? = null

    var name: String? = null

    private var processHandle: BooleanCallback? = null

    private var stateTracker: BooleanConsumer? = null

    /** The listener told whether the app's process is in the foreground. */
    fun setProviderHandle(handle: BooleanCallback?) {
        processHandle = handle
    }

    fun getProviderHandle(): BooleanCallback? = processHandle

    /** The listener told when the pending out-of-app tasks are to run (true) or be dropped (false). */
    fun setTracker(tracker: BooleanConsumer?) {
        stateTracker = tracker
    }

    fun getTracker(): BooleanConsumer? = stateTracker

    companion object DEFAULT {
        private val host by lazy { RouterHost() }

        fun getInstance(): RouterHost = host
    }
}
