package app.chat.home

import app.ad.display.AdState
import app.chat.viewmodel.MessageItem
import app.media.model.Callback
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as StringCodec
import app.wallet.ui.nav.Navigator
import app.weather.view.showFragmentToast
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType

class MessageStateConsumer(
    val fragment: HomeFragment,
    val itemRef: MessageItem,
    val index: Int,
    val isAtEnd: Boolean
) : Callback {

    override fun accept(obj: Any) {
        when ((obj as AdState).status.ordinal) {
            3 -> {
                Navigator.toRecharge()
            }
            6 -> {
                Navigator.onBackPressed()
                fragment.mBinding
                    .recyclerView
                    .postDelayed(AfterBackRunnable(this), 200L)
            }
            7 -> {
                if (itemRef.type == MsgType.NEW_PACKET.type) {
                    Navigator.clearLabelCache(StringCipher.decode(byteArrayOf(), 228))
                }
                fragment.showFragmentToast(StringCodec.decode(byteArrayOf(), 158))
            }
            else -> {
            }
        }
    }
}
