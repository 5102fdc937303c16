/*
 * When run, asks the view model of the fragment reached through owner.owner to restart the scratch
 * with owner's award type.
 */
package app.mirorio.ui.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

class AwardClickRunnable(val owner: AdStatusLambda) : Runnable {

    override fun run() {
        val fragment = owner.owner.fragment
        val viewModel = fragment.viewModel
        val awardType: GameAwardType = owner.awardType
        viewModel.restartScratch(awardType)
    }
}
