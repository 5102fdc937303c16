/*
 * Ad request callback that turns each AdStatus into at most one UI action. It keeps owner and
 * awardType as public values so that AwardClickRunnable, which receives this instance, can reach
 * them.
 */
package app.mirorio.ui.award

import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.ui.toast.ToastHelper
import support.text.StringDecoder as oo000oO

/**
 * 请求广告回调
 */
class AdStatusLambda(
    val owner: MirorioFragment.Owner,
    val awardType: GameAwardType
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Branches on the enum position, not the constant, so reordering the AdStatus constants
        // changes which branch runs; any other ordinal does nothing.
        when (status.ordinal) {
            3 -> ToastHelper.showToast(oo000oO.oo00oo0o(byteArrayOf(), 31))
            6 -> AwardClickRunnable(this).run()
            7 -> {
                val string = owner.fragment.getString(cn.siandroidlu.gdctsoptic.yj.R.string.bx3)
                oo000oO.oOOo0oOO(byteArrayOf(), 20, string, string)
            }
        }
    }
}
