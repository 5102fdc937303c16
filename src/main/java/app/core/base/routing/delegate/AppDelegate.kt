package app.core.base.routing.delegate

import android.content.Context

/** What the Application forwards to its delegate. */
interface AppDelegate {

    fun attachBaseContext(base: Context)

    fun initProcessInfo()

    fun loadRemoteConfig()

    fun initApp(privacyState: String, privacyAgreed: Boolean)

    fun onTerminate()
}
