/*
 * Prepares an ad request by giving it a new LottieHolder loader and one extra taken from the
 * fragment arguments.
 */
package ads.splash.dialog

import app.ad.display.model.AdRequest
import app.media.model.Callback
import app.ui.holder.LottieHolder

class TabDialogLoader<T>(
    private val fragment: AdLoadingDialogFragment
) : Callback<T> {
    override fun accept(input: T) {
        val request = input as AdRequest
        request.loader = LottieHolder()
        val start = fragment.requireArgs().extraKey
        val end = fragment.requireArgs().extraValue
        // The extra is added only when both the key and the value are non-null and non-empty.
        if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
            request.addExtra(start, end)
        }
    }
}
