/*
 * When run, shows an ad loading dialog for a video award, built from the fragment, item, index and
 * enabled flag held in AwardAdCallbackHolder.
 */
package app.chat.home

import ads.splash.dialog.AdLoadingDialogFragment.DialogArgs as AdDialogConfig
import ads.splash.dialog.AdLoadingDialogFragment
import app.device.info.ForwardingConsumer as AdDialogListener
import support.text.StringDecoder as StringCodec
import com.mc.cpyr.rgp.model.utils.AwardAdType

class HomeAwardAdRunnable(
    @JvmField val holder: AwardAdCallbackHolder
) : Runnable {
    override fun run() {
        val fragment = holder.fragment
        val item = holder.item
        val index = holder.index
        val enabled = holder.enabled
        val childFragmentManager = fragment.childFragmentManager
        // The dialog's result is routed through a ForwardingConsumer to this MessageStateConsumer,
        // which is given the same four holder values.
        val callback = MessageStateConsumer(fragment, item, index, enabled)
        val adType = AwardAdType.VIDEO
        // One decoded string serves as both the dialog args' tag and the fragment transaction tag.
        val tag = StringCodec.decode(byteArrayOf(), 208)
        AdLoadingDialogFragment.newInstance(
            AdDialogConfig(tag, true, false, true),
            AdDialogListener<Any>(callback)
        ).show(childFragmentManager, tag)
    }
}
