/*
 * Contract for a host application to expose identity, build and session values, feature flags and
 * lifecycle hooks, plus the SessionMetrics counters it inherits.
 */
package app.sdk.api

import android.app.Activity
import android.content.Context
import app.livedata.observers.DistinctValueSubject

interface AppHost : SessionMetrics {
    val appId: String
    val deviceId: String
    val sessionId: String
    val userId: String
    val token: String
    val versionCode: Int
    val channel: String
    val deviceModel: String
    val region: String
    val packageName: String
    val appName: String
    val buildType: String
    /**
     * policy answers the per-code feature checks declared in FeatureFlags.
     */
    val policy: FeatureFlags
    fun init(context: Context)
    fun start()
    fun attachActivity(activity: Activity)
    fun pauseActivity(activity: Activity)
    fun resumeActivity(activity: Activity)
    fun refresh()
    /**
     * Login state is exposed as a DistinctValueSubject of Boolean that callers subscribe to.
     */
    fun observeLoginState(): DistinctValueSubject<Boolean>
    fun setListener(listener: HostListener)
    val appVersion: String
    val appSecret: String
}
