package app.mine.dialog

import com.tencent.mmkv.MMKV
import support.text.StringDecoder as oo000oO

class CountdownRunnable(val dialog: RunMineEndDialog) : Runnable {

    override fun run() {

        // Cap the count at 3 and close the dialog once it is reached
        val c = dialog.rewardCount
        if (c >= 3) {
            dialog.run {
                rewardCount = 3
                setResultCode(-1)
                dismissAllowingStateLoss()
            }
        }

        dialog.apply {
            binding.actEndBtn.text = "$rewardCount/3)"
            MMKV.defaultMMKV().encode(oo000oO.oo00oo0o(byteArrayOf(), 33), rewardCount)
        }

    }

}
