package app.ui.dialog

import app.countdown.ui.SleepDurationDialog
import support.text.StringDecoder

class AnimationEvent(
    val owner: SleepOwner.Listener,
) : Runnable {

    override fun run() {
        //开始-结束 时间
        val dialog = SleepDurationDialog.newInstance(
            startTime = owner.host.fragment.sleepViewModel.sleepStartTime,
            endTime = System.currentTimeMillis()
        )
        dialog.show(owner.host.fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), 0x92))
    }

}
