/*
 * A singleton callback that accepts any AdStatus, null included, and does nothing with it.
 */
package app.ui.detail

import app.media.model.Callback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer: Callback<AdStatus?> {
    override fun accept(t: AdStatus?) {
        // The status is ignored.
    }

}
