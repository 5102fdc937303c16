/*
 * Reacts to each value observed by BatteryFragment. It cancels the fragment's timeout, then either
 * loads an ad into the container or posts -3 and removes the fragment.
 */
package app.about.feedback

import androidx.lifecycle.Observer

import app.media.model.TaggedValue
import ad.loader.impl.AdLoader
import support.text.StringDecoder as StringCodec

class BatteryStateObserver(
    private val fragment: BatteryFragment,
) : Observer<TaggedValue<*>> {
    override fun onChanged(value: TaggedValue<*>) {
        // Cancelling first stops the timeout from posting its own -3 after this handler has acted.
        fragment.countdownTask?.cancel()
        // Only a zero value leads to an ad load; any other value ends the page.
        if (value.isZero) {
            AdLoader.instance.loadAdIntoView(
                StringCodec.decode(byteArrayOf(), 230), fragment.binding.adContainer, fragment.viewLifecycleOwner,
                FeedbackStateHandler<Any>(fragment)
            )
        } else {
            fragment.btnObserver.postResult(-3)
            BatteryFragment.showDialog(fragment)
        }
    }
}
