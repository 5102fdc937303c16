/*
 * When clicked, logs event K and then navigates to a decoded route with a decoded parameter.
 */
package app.purse.ui.listener

import android.view.View
import app.cache.store.EventLogger
import app.device.info.RouteNavigator
import support.text.StringDecoder as Base64Codec
import com.mc.cpyr.running.module_purse.view.PurseFragment

class OpenPageClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventLogger.logEventK()
        // Navigation needs the fragment to be attached, because requireContext throws otherwise.
        RouteNavigator.navigateWithParam(
            fragment.requireContext(),
            Base64Codec.decode(byteArrayOf(), 135),
            Base64Codec.decode(byteArrayOf(), 45)
        )
    }

}
