/*
 * Routes an ad status that arrives as an untyped callback value to the list fragment's presenter.
 * Ordinal 3 reports a result, and ordinal 4 turns Kots off on a KotsHost activity and then reports
 * a failure.
 */
package app.di.provider

import kots.manager.KotsHost
import app.media.model.Callback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdStatusConsumer<T>(val controller: RecyclerListFragment) : Callback<Any?> {
    override fun accept(adStatus: Any?) {
        (adStatus as AdStatus?).let {
            // The cast throws if the value is not an AdStatus, while null reaches else through the
            // null ordinal.
            when (it?.ordinal) {
                3 -> controller.presenter.onResult(StringDecoder.TextDecoder(byteArrayOf(), 250))
                4 -> {
                    (controller.activity as? KotsHost)?.setKots(false)
                    controller.presenter.onFailure(StringDecoder.TextDecoder(byteArrayOf(), 215))
                }
                else -> {
                }
            }
        }
    }
}
