/*
 * When clicked, records an event and then opens a decoded route with a decoded parameter.
 */
package app.purse.ui.listener

import android.view.View
import app.cache.store.EventLogger
import app.device.info.RouteNavigator
import support.text.StringDecoder as Base64Codec
import com.mc.cpyr.running.module_purse.view.PurseFragment
import support.text.StringDecoder

class OpenDetailClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventLogger.logEventA()
        // requireContext throws if the fragment is detached, and by then the event has already
        // been logged.
        RouteNavigator.navigateWithParam(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 121),
            Base64Codec.decode(byteArrayOf(), 78)
        )
    }

}
