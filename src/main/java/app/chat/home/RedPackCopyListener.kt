/*
 * On click, publishes the fragment's shareFloat to SharedFloats.floatLiveData, then navigates from
 * the fragment's context to a route given by a decoded string.
 */
package app.chat.home

import android.view.View
import app.device.info.RouteNavigator
import app.home.viewmodel.SharedFloats
import support.text.StringDecoder as Base64Codec
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackCopyListener(val fragment: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        SharedFloats.floatLiveData.postValue(fragment.shareFloat)
        // requireContext throws IllegalStateException if the fragment is not attached.
        val context = fragment.requireContext()
        RouteNavigator.navigateTo(context, Base64Codec.getDecodedString(byteArrayOf(), 0xd7))
    }
}
