/*
 * Implements AppHost by answering host queries in four ways: RouterLookup against the Context from
 * AppComponentHolder, PackageManager, values decoded from fixed inputs, and constants. Login state
 * is one DistinctValueSubject seeded with false, and the feature policy is one FeatureFlags
 * instance. The lifecycle, listener, refresh and start hooks do nothing. Every Context-based
 * getter needs AppComponentHolder.baseAppComponent to be usable before it is called.
 */
package app.core.holder.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.files.filter.AppComponentHolder
import app.livedata.observers.DistinctValueSubject
import app.livedata.router.RouterLookup
import app.media.model.TaggedValue
import app.media.ui.base.BaseFragment
import app.sdk.api.AppHost
import app.sdk.api.FeaturePolicy
import app.sdk.api.HostListener
import app.text.codec.Base64Codec
import support.text.StringDecoder

class AppInfoImpl : AppHost {
    /**
     * Starts false, and observeLoginState returns this same subject, so all subscribers share it.
     */
    val enabledState: DistinctValueSubject<Boolean> = DistinctValueSubject(false)

    val featureFlags = FeatureFlags()

    override fun getDeviceId(): String {
        return RouterLookup.lookup(AppComponentHolder.baseAppComponent.context(), Base64Codec.decodeBase64Decrypt(ByteArray(0), 20), "")
    }
    override fun getSessionId(): String {
        return RouterLookup.lookup(AppComponentHolder.baseAppComponent.context(), Base64Codec.decodeBase64Decrypt(ByteArray(0), 101), "")
    }

    override fun init(context: Context) {
        // Ignores the given context and instead pushes a TaggedValue with tag 1 into the events of
        // the BaseFragment singleton.
        BaseFragment.getInstance().events.onChanged(TaggedValue(1, Base64Codec.decodeBase64Decrypt(ByteArray(0), 104)))
    }

    override fun getSessionCount(): Int = 1

    override fun getOpenCount(): Int = 4

    /**
     * A fixed -1, so any caller comparing it with a real positive version code sees it as lower.
     */
    override fun getVersionCode(): Int =-1

    override fun getToken(): String = ""

    override fun getDurationSeconds(): Int=2

    override fun getMaxSessions(): Int =3

    override fun attachActivity(activity: Activity) {
    }

    override fun detachActivity(activity: Activity) {
    }

    override fun resumeActivity(activity: Activity) {
    }

    override fun refresh() {
    }

    override fun setListener(listener: HostListener) {
    }

    override fun start() {
    }

    override fun getUserId(): String = Base64Codec.decodeBase64Decrypt(ByteArray(0), 236)

    override fun getDeviceModel(): String = ""

    override fun getAppSecret(): String = StringDecoder.decode(ByteArray(0), 37)

    override fun getPolicy(): FeaturePolicy = featureFlags

    override fun observeLoginState(): DistinctValueSubject<Boolean> = enabledState

    /**
     * Reads versionName from this package's own PackageInfo with flags 0. A NameNotFoundException
     * prints its stack trace and yields an empty string.
     */
    override fun getAppVersion(): String {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        val packageName: String = context.packageName
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Delegates to getUserId, so the build type and the user id always return the same value.
     */
    override fun getBuildType(): String= getUserId()

    override fun getAppName(): String {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        val packageName: String = context.packageName
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getChannel(): String {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        // Passes a decoded third argument where the other lookups pass an empty string.
        return RouterLookup.lookup(
            context, StringDecoder.decode(ByteArray(0), 168),
            StringDecoder.decode(ByteArray(0), 222)
        )
    }

    override fun getAppId(): String {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        return RouterLookup.lookup(context, StringDecoder.decode(ByteArray(0), 151), "")
    }

    override fun getRegion(): String = ""

    /**
     * Read directly from the Context, so unlike getAppVersion and getAppName no
     * NameNotFoundException can occur.
     */
    override fun getPackageName(): String {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        return context.packageName
    }
}
