/*
 * Launches a fragment-targeted ad flow for a URL rule and refreshes the ad session in the
 * background. FragmentLaunchRunnable builds AdLoaderOptions from the application and fragment, and
 * attaches the page bundle only when it is non-empty. It lets the FragmentCreator finish the
 * setup, records whether the app is in the foreground, launches, then starts a repository sync.
 * refreshSession fetches only when a session with a token exists. It then installs a fresh state
 * under a lock on AdSdkSession and starts the session, or logs a warning if nothing was fetched.
 */
package app.ads.sdk.loader.remote

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.config.model.UrlRule
import app.ads.sdk.config.model.store.SessionStore
import app.async.tasks.ApiConfig
import app.ads.sdk.loader.options.AdLoaderOptions
import app.ads.sdk.loader.options.LaunchTarget
import app.flow.fragment.FragmentCreator
import app.files.filter.AppComponentHolder.Companion.baseAppComponent
import app.core.base.platform.shared.prefs.AppPreferences
import support.text.StringDecoder as StringCodec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AdLoader {
    /**
     * Holds everything one fragment launch needs, so run can do the whole launch whenever it is
     * scheduled.
     */
    class FragmentLaunchRunnable(
        val targeting: UrlRule,
        val fragment: Fragment,
        val fragmentPageInstance: Bundle,
        val fragmentOpeningCallback: FragmentCreator,
    ) : Runnable {
        override fun run() {
            val logger2 = ApiConfig.logger()
            // Each byte is XOR-ed with the one before it, the first with a fixed key
            val bs = byteArrayOf()
            // Walks from the end down to index 1, so each byte is combined with its predecessor
            // before that predecessor is changed.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            val prefix = support.text.StringDecoder.decode(bs, 174) + ":" + targeting.title + " "
            val bs1 = byteArrayOf()
            for (i in bs1.size - 1 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            logger2.log(prefix + support.text.StringDecoder.decode(bs1, 223))
            // Read before the options are built and launched, so the stored flag reflects the
            // app's state at launch time.
            val appStatus = baseAppComponent.appStatus.isForeground
            val adConfiguration = AdLoaderOptions(
                baseAppComponent.application(),
                fragment
            )
            // An empty bundle leaves the default extras in place instead of replacing them.
            if (!fragmentPageInstance.isEmpty) {
                adConfiguration.extras = fragmentPageInstance
            }
            adConfiguration.setTarget(LaunchTarget.FRAGMENT)
            // Runs after the extras and target are set, so the creator sees them and can still
            // adjust the options before launch.
            fragmentOpeningCallback.setup(adConfiguration)
            // Creates the shared instance with a null argument on first use, so the non-null read
            // below has a value.
            if (AppPreferences.instance == null) {
                AppPreferences.instance = AppPreferences(null)
            }
            val preferences = AppPreferences.instance!!
            preferences.putBoolean(StringCodec.decode(byteArrayOf(), 215), appStatus)
            adConfiguration.launch()
            // Runs in GlobalScope, so the sync is not tied to the fragment and continues after run
            // returns.
            GlobalScope.launch {
                AdLoader.repository().sync(false)
            }
        }
    }

    fun refreshSession() {
        GlobalScope.launch {
            val session = SessionStore.current()
            // With no session or no token, nothing is fetched and the warning branch runs.
            val fetched = if (session != null && session.token() != null) {
                AdLoader.repository().fetch(true)
            } else {
                false
            }
            if (fetched) {
                // Locking on AdSdkSession makes the check and the replacement of current a single
                // step for every caller using the same lock.
                synchronized(AdSdkSession) {
                    val current = AdSdkSession.current
                    // An existing state is only replaced when it has no config or was released
                    if (current != null && current.config != null && !current.released) {
                        val logger = AdSdkSession.logger()
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        logger.log(support.text.StringDecoder.decode(bs, 45))
                    } else {
                        // The config is loaded before the state is published to current.
                        val state = AdSdkSession.State()
                        state.config = AdSdkSession.loadConfig()
                        AdSdkSession.logger().log(StringCodec.decode(byteArrayOf(), 86) + state.config?.name() + "]")
                        AdSdkSession.current = state
                    }
                }
                // Called outside the lock, whether the existing state was kept or replaced.
                AdSdkSession.start()
            } else {
                val logger = AdSdkSession.logger()
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                logger.warn(support.text.StringDecoder.decode(bs, 66))
            }
        }
    }
}
