/*
 * Closes the given activity whenever a code arrives, ignoring the code itself.
 */
package app.home.video.ad

import com.tz.gg.kits.kl.KHReceiver
import xi.oz.wx.Ayna

internal class CodeReceiverFinisher(private val activity: Ayna) : KHReceiver.Callback {
    override fun onReceived(code: String) {
        activity.finish()
    }
}
