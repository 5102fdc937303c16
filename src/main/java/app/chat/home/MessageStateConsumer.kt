/*
 * Handles ad state updates for one message item by status ordinal: 3 opens the wallet, 6 navigates
 * back and then posts RedPackClickTask on the list after 200 ms, and 7 shows a toast, first
 * tracking an event for NEW_PACKET items. All other ordinals are ignored.
 */
package app.chat.home

import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.chat.viewmodel.MessageItem
import app.media.model.Callback
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as StringCodec
import app.wallet.ui.nav.Navigation as Navigator
import app.weather.view.showFragmentToast
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType

class MessageStateConsumer(
    val fragment: HomeFragment,
    val itemRef: MessageItem,
    val index: Int,
    val isAtEnd: Boolean
) : Callback<AdState<AdRequest>> {

    override fun accept(obj: AdState<AdRequest>) {
        // Matching on ordinals ties each branch to the order in which the status enum declares its
        // values.
        when (obj.status.ordinal) {
            3 -> {
                Navigator.navigateToWallet()
            }
            6 -> {
                Navigator.navigateBack()
                fragment.mBinding
                    .recyclerView
                    .postDelayed(RedPackClickTask(this), 200L)
            }
            7 -> {
                if (itemRef.type == MsgType.NEW_PACKET.type) {
                    Navigator.trackEvent(StringCipher.decode(byteArrayOf(), 228))
                }
                fragment.showFragmentToast(StringCodec.decode(byteArrayOf(), 158))
            }
            else -> {
            }
        }
    }
}
