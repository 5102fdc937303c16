// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize is not served here): keeps the
// config values and, once a listener is set, adapts each created activity's density to the design
// width between the listener's onAdaptBefore and onAdaptAfter.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.DisplayMetrics
import me.jessyan.autosize.external.ExternalAdaptManager

class AutoSizeConfig private constructor() {

    companion object {
        private val sInstance by lazy { AutoSizeConfig() }

        @JvmStatic
        fun getInstance(): AutoSizeConfig = sInstance
    }

    /**
     * Both start at 0 and only the caller sets them; while screenWidth is 0, adapt changes no
     * density, where the library reads the screen size at init.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    val externalAdaptManager = ExternalAdaptManager()
    private var designWidth = 0
    /**
     * designHeight is stored but density always follows width here, unlike the library, which can
     * adapt to the design height instead.
     */
    private var designHeight = 0
    private var listener: onAdaptListener? = null
    private var registered = false

    fun setOnAdaptListener(listener: onAdaptListener): AutoSizeConfig {
        this.listener = listener
        registerCallbacks()
        return this
    }

    fun setDesignWidthInDp(designWidthInDp: Int): AutoSizeConfig {
        designWidth = designWidthInDp
        return this
    }

    fun setDesignHeightInDp(designHeightInDp: Int): AutoSizeConfig {
        designHeight = designHeightInDp
        return this
    }

    // The library hooks activity creation from its own init provider; here the running Application is looked up.
    @Synchronized
    private fun registerCallbacks() {
        if (registered) return
        val application = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Application
        } catch (e: Exception) {
            null
        } ?: return
        registered = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = adapt(activity)
            override fun onActivityStarted(activity: Activity) = adapt(activity)
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun adapt(activity: Activity) {
        if (externalAdaptManager.isCancelAdapt(activity.javaClass)) return
        listener?.onAdaptBefore(activity, activity)
        if (designWidth > 0 && screenWidth > 0) {
            val density = screenWidth.toFloat() / designWidth
            setDensity(activity.resources.displayMetrics, density)
            setDensity(activity.application.resources.displayMetrics, density)
        }
        listener?.onAdaptAfter(activity, activity)
    }

    private fun setDensity(metrics: DisplayMetrics, density: Float) {
        val fontScale = if (metrics.density > 0f) metrics.scaledDensity / metrics.density else 1f
        metrics.density = density
        metrics.scaledDensity = density * fontScale
        metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
    }
}
