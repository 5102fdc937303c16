/*
 * Watches a count and, on every non-zero multiple of four, shows an ad dialog through the
 * fragment's child fragment manager with an AdStatusHandler wrapping this observer.
 */
package app.phrase.award

import app.events.AdDialogLauncher
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer as ValueObserver
import support.text.StringDecoder

/**
 * Observer that calls [AdDialogLauncher.show] whenever the observed
 * count is a non-zero multiple of 4.
 */
class AdTriggerObserver<T>(
    val fragment: PhraseFragment
) : ValueObserver<T> {

    override fun onChanged(value: T) {
        val count = value as Int
        // Counts 4 and 8 trigger; 0 and 6 do not.
        if (count != 0 && count % 4 == 0) {
            AdDialogLauncher.show(
                StringDecoder.decode(byteArrayOf(), 164),
                fragment.childFragmentManager,
                AdStatusHandler(this)
            )
        }
    }
}
