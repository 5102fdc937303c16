/*
 * Binds each StepSnapshot to a row showing a formatted date and a vertical progress bar. Progress
 * is steps as a percentage of goal, truncated to an Int and capped at the bar's maxProgress.
 * Reached goals use white for text and fill; all others use na2.
 */
package app.step.adapter

import android.util.Log
import app.step.model.StepSnapshot
import app.text.codec.Base64Codec
import app.ui.bounce.formatDate
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.walk_run.module_step.view.VerticalProgress
import support.text.StringDecoder

class StepProgressAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.q38) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Any item that is not a StepSnapshot throws ClassCastException here.
        val result: StepSnapshot = item as StepSnapshot
        helper.setText(
            R.id.f_5, result.date.formatDate(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 216)
            )
        )

        val progressView = helper.getView<VerticalProgress>(R.id.tcy)
        // Example: 3,000 steps toward an 8,000 goal gives 37.5, shown as 37. A goal of 0 gives
        // Infinity, or NaN when steps is also 0.
        val p: Float = result.steps.toFloat() / result.goal * 100
        Log.i(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 101),
            StringDecoder.TextDecoder(byteArrayOf(), 8) + p
        )

        if (result.goalReached) {
            helper.setTextColorRes(R.id.f_5, com.qq.e.R.color.white)
            val progressI = p.toInt()
            progressView.fillColorRes = com.qq.e.R.color.white
            // The cap keeps values above maxProgress, such as 150 for a doubled goal, at the bar's
            // maximum.
            progressView.progress = if (progressI > progressView.maxProgress)
                progressView.maxProgress else progressI
            // postInvalidate schedules a redraw so the new fill color and progress appear.
            progressView.postInvalidate()
        } else {
            helper.setTextColorRes(R.id.f_5, R.color.na2)
            val progressI = p.toInt()
            progressView.fillColorRes = R.color.na2
            progressView.progress = if (progressI > progressView.maxProgress)
                progressView.maxProgress else progressI
            progressView.postInvalidate()
        }
    }
}
