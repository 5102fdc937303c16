/*
 * Decides whether a comeback from the background should show a ResumeDialog on the resumed screen.
 * onActivityStopped records whether the app actually left the foreground and when.
 * onActivityResumed reads both values, shows the dialog if more than 20 seconds passed, and then
 * clears the background flag. The two fields are shared between these callbacks and live in one
 * instance held by lazyInstance.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.media.model.Identifiable as ResumeDialogHost
import app.crash.log.AppLogger
import app.crash.log.ProcessUtils
import ads.splash.dialog.AdLoadingDialogFragment as ResumeDialog
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

/**
 * 监听 Activity 生命周期：应用在后台停留超过 20 秒后回到前台时，
 * 在符合条件的页面上触发恢复流程。
 */
class LifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var wasInBackground = false
    /**
     * Wall-clock time taken in onActivityStopped, and the baseline for the elapsed-time check on
     * resume.
     */
    private var stoppedAtMillis: Long = 0L

    companion object {
        val lazyInstance: Lazy<LifecycleTracker> = lazy {
            LifecycleTracker()
        }

        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 248)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 167),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 168) + wasInBackground
                + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 142) + (System.currentTimeMillis() - stoppedAtMillis)
        )
        // All four conditions must hold: stopped at 1_000_000 and resumed at 1_025_000 gives
        // 25_000, which shows the dialog; exactly 20_000 does not, because the comparison is
        // strict. The flag is cleared after this block either way, so only one resume per
        // background stint can trigger it.
        if (wasInBackground && (System.currentTimeMillis() - stoppedAtMillis > 20_000L) && activity is FragmentActivity && activity is ResumeDialogHost) {
            AppLogger.logInfo(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 56),
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 29)
            )
            val key = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 219)
            val dialog = ResumeDialog.newInstance(key, listener = AdStatusConsumer)
            val supportFragmentManager = activity.supportFragmentManager
            // 就地解码标签前缀
            val bs = byteArrayOf()
            // The tag joins a fixed prefix with the same key passed to newInstance, so each key
            // gets a distinct fragment tag.
            dialog.show(supportFragmentManager, "${StringDecoder.decode(bs, 47)}#$key")
        }
        // reset background marker after handling
        wasInBackground = false
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // This guard keeps the first background timestamp when several activities stop in a row.
        if (!wasInBackground) {
            // When one activity stops while another takes over, the app is still in the foreground
            // and the flag stays false. The timestamp is still refreshed in that case.
            wasInBackground = !ProcessUtils.isAppInForeground()
            stoppedAtMillis = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }
}
