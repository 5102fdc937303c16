/*
 * Sends a red-pack result action code to one of three destinations. Codes 1 and 3 open an
 * ad-loading dialog on the detail fragment, code 4 opens a route, and any other code goes home.
 */
package app.chat.home

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import ads.splash.dialog.AdLoadingDialogFragment.DialogArgs
import ads.splash.dialog.AdLoadingDialogFragment
import app.device.info.ForwardingConsumer
import app.device.info.RouteNavigator
import app.wallet.ui.nav.Navigation as PageNavigator
import app.config.pool.EventDispatcher
import account.info.AwardInfo
import support.text.StringDecoder as StringCodec
import kotlin.jvm.internal.Lambda

class RedPackAdClickHandler(
    val hostFragment: ResultDialogFragment,
    val detailFragment: RedPackDetailFragment,
    awardInfo: AwardInfo
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(type: Int) {
        when (type) {
            // Codes 1 and 3 open the ad dialog
            1, 3 -> {
                EventDispatcher.track(StringCodec.decode(byteArrayOf(), 194))
                val awardId = StringCodec.decode(byteArrayOf(), 248)
                val childFragmentManager = detailFragment.childFragmentManager
                // Passing true for `notifyOnClose` means the handler's close branch will not track
                // an event or reopen the detail.
                val handler = RedPackDetailEventHandler<Any>(detailFragment, true, awardId)
                val tag = StringCodec.decode(byteArrayOf(), 208)
                // The same decoded tag is used as the dialog's argument tag and as its
                // fragment-manager tag, so both refer to one dialog.
                AdLoadingDialogFragment.newInstance(
                    DialogArgs(tag, true, false, true),
                    ForwardingConsumer<Any>(handler)
                ).show(childFragmentManager, tag)
            }

            4 -> {
                val context = hostFragment.requireContext()
                RouteNavigator.navigateTo(context, StringCodec.decode(byteArrayOf(), 82))
            }

            else -> {
                // Every code other than 1, 3 and 4 ends up here, including 0, 2 and negative
                // values.
                PageNavigator.navigateHome()
            }
        }
    }
}
