/*
 * A Runnable that, when run, opens SleepDurationDialog in the owner's child fragment manager,
 * covering the span from the view model's recorded start time to now.
 */
package app.ui.dialog

import app.countdown.ui.SleepDurationDialog
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment
import support.text.StringDecoder

class AnimationEvent(
    val owner: SleepFragment,
) : Runnable {

    override fun run() {
        //开始-结束 时间
        val dialog = SleepDurationDialog.newInstance(
            startTime = owner.sleepViewModel.startTime,
            endTime = System.currentTimeMillis()
        )
        dialog.show(owner.childFragmentManager, StringDecoder.decode(byteArrayOf(), 0x92))
    }

}
