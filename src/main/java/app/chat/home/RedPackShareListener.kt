/*
 * On click, navigates from the fragment's context to a route given by a decoded string.
 * requireContext throws if the fragment is detached.
 */
package app.chat.home

import android.view.View
import app.device.info.RouteNavigator
import support.text.StringDecoder as Base64Codec
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackShareListener(val fragment: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        RouteNavigator.navigateTo(context, Base64Codec.getDecodedString(byteArrayOf(), 0x3e))
    }
}
