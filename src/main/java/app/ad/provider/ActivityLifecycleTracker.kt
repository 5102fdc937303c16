/*
 * Starts ConfigHelper loading on the first resume of an activity that implements Identifiable; the
 * other lifecycle callbacks do nothing. The firstResumeSeen flag gates that start, and the
 * companion builds a shared tracker lazily.
 */
package app.ad.provider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ads.config.helper.ConfigHelper
import app.media.model.Identifiable
import support.text.StringDecoder as Base64Codec
import java.util.concurrent.atomic.AtomicBoolean

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Once set to true, nothing here clears it, so later resumes return at once.
     */
    private val firstResumeSeen = AtomicBoolean(false)

    override fun onActivityResumed(activity: Activity) {
        if (firstResumeSeen.get()) return
        // Resumes of activities that are not Identifiable leave the flag false, so a later
        // Identifiable activity can still start loading.
        if (activity !is Identifiable) return
        firstResumeSeen.set(true)
        ConfigHelper.startLoading()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        /**
         * This holds a Lazy wrapper, not the tracker itself; callers read instance.value, which
         * builds the tracker on first access.
         */
        val instance = lazy { ActivityLifecycleTracker() }

        init {
            // The decoded value is not used.
            Base64Codec.decode(byteArrayOf(), 219)
        }
    }
}
