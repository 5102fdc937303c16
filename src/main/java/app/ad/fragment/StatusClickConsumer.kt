/*
 * Handles bottom-ad state changes for an AdFragment: it logs the state and forwards its status to
 * bottomAdListener. On LOAD it also gives the ad container a color background.
 */
package app.ad.fragment

import app.ad.display.AdState
import app.async.tasks.ApiConfig
import app.media.model.Callback
import support.text.StringDecoder
import app.ui.databinding3.AdBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class StatusClickConsumer<T>(val handler: AdFragment) : Callback<Any?> {
    override fun accept(t: Any?) {
        val state = t as AdState<*>
        ApiConfig.secondaryConfig.log(StringDecoder.decode(byteArrayOf(), 23) + state)
        handler.bottomAdListener.accept(state.status)

        when (state.status) {
            // The binding is cast to AdBinding only in this branch, so a binding of another type
            // throws only on LOAD.
            AdStatus.LOAD -> {
                (handler.binding as AdBinding).adContainerBg.setBackgroundResource(R.color.rvy)
            }

            else -> {

            }
        }
    }
}
