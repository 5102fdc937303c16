/*
 * Gathers launch parameters through chainable setters or public fields, then starts
 * FragmentHostActivity. launch() reads the fields as they are at the time of the call and puts
 * them into the hub under LaunchKeys. It then picks a start route by comparing target with
 * UrlKeys.suffix and finally broadcasts an event that names the target.
 */
package app.launch.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.host.FragmentHostActivity
import core.router.navigation.page.fragment.hub.NavigationHub
import app.requestid.RequestIdTracker
import app.routing.core.RouterDelegate
import app.config.pool.EventDispatcher
import app.platform.Platform
import support.text.StringDecoder
import app.text.charset.CharsetConstants

/**
 * Builds an intent for [FragmentHostActivity], hands the launch state to
 * [NavigationHub] and starts it.
 */
class ScreenLauncher(
    @JvmField val context: Context,
    @JvmField val fragment: Fragment,
) {
    /**
     * An empty target is still written to the hub, but the event payload gets a fallback value
     * instead.
     */
    @JvmField var target: String = ""
    @JvmField var pageIndex: Int = 0
    @JvmField var position: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var kind: Int = 0
    @JvmField var animated: Boolean = false
    @JvmField var extras: Bundle? = null
    @JvmField var tracked: Boolean = false
    @JvmField var enabled: Boolean = true
    @JvmField var tabIndex: Int = 0
    @JvmField var gravity: Int = Gravity.CENTER

    /**
     * apply returns this, so calls chain, as in setTarget(t).setIndices(...).launch().
     */
    fun setTarget(target: String) = apply { this.target = target }

    fun setIndices(pageIndex: Int, position: Int, offset: Int, kind: Int) = apply {
        this.pageIndex = pageIndex
        this.position = position
        this.offset = offset
        this.kind = kind
    }

    public fun launch() {
        val intent = Intent(context, FragmentHostActivity::class.java)
        val hub = NavigationHub.getOrCreate()

        hub.put(LaunchKeys.fragmentKey, fragment)
        if (tracked) hub.put(LaunchKeys.trueFlagKey, true)
        hub.put(LaunchKeys.targetKey, target)
        hub.put(LaunchKeys.stateKey, animated)
        hub.put(LaunchKeys.enabledKey, enabled)
        // These two keys always get 0, whatever pageIndex and offset hold.
        hub.put(LaunchKeys.pageKey, 0)
        hub.put(LaunchKeys.offsetKey, 0)
        hub.put(LaunchKeys.gravityKey, gravity)
        // Fields and keys do not pair by name. For example, setIndices(2, 5, 7, 1) stores 2 under
        // kindKey, 7 under indexKey, 5 under extrasKey and 1 under contextKey.
        hub.put(LaunchKeys.kindKey, pageIndex)
        hub.put(LaunchKeys.indexKey, offset)
        hub.put(LaunchKeys.extrasKey, position)
        hub.put(LaunchKeys.contextKey, kind)
        // Only a positive tabIndex writes this flag; 0 or a negative value writes nothing.
        if (tabIndex > 0) hub.put(LaunchKeys.multiFlagKey, true)

        // A null or empty bundle adds no extras to the intent.
        if (extras != null && extras?.isEmpty == false) {
            intent.putExtras(extras!!)
        }

        // The suffix target starts the activity directly, on top of home and
        // without animation; every other target goes through the launch path.
        if (target == UrlKeys.suffix) {
            if (Platform.isFeatureEnabled() && Platform.sdkVersion() >= 11) {
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            // The request id is attached before the intent is started on both routes.
            RequestIdTracker.instance.attachId(intent)
            RouterDelegate.startActivity(context, intent)
        } else {
            RequestIdTracker.instance.attachId(intent)
            RouterDelegate.launch(context, intent)
        }

        // The fallback affects only the event; the hub has already received the original target.
        val targetValue = target.ifEmpty { app.text.codec.Base64Codec.decodeBase64Decrypt(byteArrayOf(), 236) }
        // Event name: each byte is chained with the one before it, the first one with a fixed key.
        val eventBytes = byteArrayOf()
        // The loop counts from 24 down to 1, so it calls decode 24 times; the call below makes 25
        // calls on the same array.
        var index = 24
        while (index >= 1) {
            StringDecoder.decode(eventBytes, 219)
            index--
        }
        StringDecoder.decode(eventBytes, 219)
        val eventName = String(eventBytes, CharsetConstants.charset)
        // The payload is a single-entry map whose value is targetValue.
        EventDispatcher.broadcastEvent(
            eventName,
            mapOf(StringDecoder.decode(byteArrayOf(), 77) to targetValue),
        )
    }
}
