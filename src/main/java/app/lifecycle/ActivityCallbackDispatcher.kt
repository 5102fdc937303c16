/*
 * Fans each Activity lifecycle event out to a list of registered listeners through one shared
 * instance. Each handler first logs the event via AppLogger.logError, with a decoded tag and a
 * decoded prefix joined to the activity's toString, and then forwards the same arguments to every
 * listener in insertion order. Listeners are only added, never removed, so any listener that is
 * added keeps receiving events for as long as the dispatcher is registered.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crash.log.AppLogger
import app.text.codec.Base64Codec
import support.text.StringDecoder

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Built eagerly when the companion loads; getInstance always hands back this same object.
         */
        private val instance = ActivityCallbackDispatcher()
        fun getInstance(): ActivityCallbackDispatcher = instance

        init {
            // Decoded once when the class loads; the value is not kept.
            StringDecoder.decode(byteArrayOf(), 159)
        }
    }

    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    /**
     * No duplicate check is made; adding the same listener twice makes it receive every event
     * twice.
     */
    fun addCallback(callback: Application.ActivityLifecycleCallbacks){
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 226),StringDecoder.decode(byteArrayOf(), 18)+activity)
        // Listeners run synchronously on the caller's thread, and an exception from one stops
        // delivery to those after it.
        for (callback in callbacks){
            callback.onActivityCreated(activity,savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.logError(Base64Codec.decodeBase64Decrypt(byteArrayOf(),251),Base64Codec.decodeBase64Decrypt(byteArrayOf(),209)+activity)
        for (callback in callbacks){
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 91),StringDecoder.decode(byteArrayOf(), 164)+activity)
        for (callback in callbacks){
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.logError(Base64Codec.decodeBase64Decrypt(byteArrayOf(),2),StringDecoder.decode(byteArrayOf(), 129)+activity)
        for (callback in callbacks){
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppLogger.logError(Base64Codec.decodeBase64Decrypt(byteArrayOf(),156),Base64Codec.decodeBase64Decrypt(byteArrayOf(),101)+activity)
        for (callback in callbacks){
            callback.onActivitySaveInstanceState(activity,outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 112),StringDecoder.decode(byteArrayOf(), 61)+activity)
        for (callback in callbacks){
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 100),Base64Codec.decodeBase64Decrypt(byteArrayOf(),190)+activity)
        for (callback in callbacks){
            callback.onActivityStopped(activity)
        }
    }
}
