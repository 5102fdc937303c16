/*
 * Shows a dialog reporting a sleep period. newInstance stores start and end times in epoch
 * milliseconds in the arguments bundle under decoded keys, and onActivityCreated reads them back,
 * formats each as a date and shows the elapsed hours and minutes. The binding is assigned in
 * onCreateView, which must run before onActivityCreated touches it. Both buttons only dismiss the
 * dialog.
 */
package app.countdown.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment
import support.text.StringDecoder as Base64Codec
import app.walk.core.module.sleep.databinding.AdLoader
import app.ui.bounce.formatDate
import support.text.StringDecoder

class SleepDurationDialog : BaseDialogFragment() {


    lateinit var binding: AdLoader


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AdLoader.inflate(inflater, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0x0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //开始时间
        val startTime = arguments?.getLong(StringDecoder.decode(byteArrayOf(), 0x12)) ?: 0
        //结束时间
        val endTime = arguments?.getLong(Base64Codec.decode(byteArrayOf(), 0xB7)) ?: 0

        val startTimeString = startTime.formatDate(StringDecoder.decode(byteArrayOf(), 0x75))

        binding.startTimeText.text = startTimeString

        val endTimeString = endTime.formatDate(StringDecoder.decode(byteArrayOf(), 0xAB))
        binding.endTimeText.text = endTimeString

        //time
        val duration = (endTime - startTime)

        // Whole hours come from integer division, and the remainder gives the minutes, with
        // seconds dropped. Example: 5,400,000 ms gives hour 1, then (5,400,000 − 3,600,000) / 1000
        // / 60 = 30 minutes.
        val hour = ((duration / 1000) / 60) / 60
        val minute = ( (duration - (hour * 60 * 60 * 1000) ) / 1000) / 60

        binding.durationText.text = "${hour}${minute}"

        binding.closeButton.setOnClickListener{
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getThemeResId(): Int {
        return -1
    }

    override fun getAnimResId(): Int {
        return -1
    }

    companion object {

        // 类加载时解码，结果未使用
        init {
            Base64Codec.decode(byteArrayOf(), 230)
            Base64Codec.decode(byteArrayOf(), 41)
            StringDecoder.decode(byteArrayOf(), 163)
        }

        /**
         * The bundle keys written here must match the ones read in onActivityCreated, or the
         * dialog shows 0 for the missing time.
         */
        fun newInstance(startTime : Long , endTime : Long): SleepDurationDialog {
            val dialog = SleepDurationDialog()
            val bundle = Bundle()
            bundle.putLong(StringDecoder.decode(byteArrayOf(), 0x12) , startTime)
            bundle.putLong(Base64Codec.decode(byteArrayOf(), 0xB7) , endTime)
            dialog.arguments = bundle
            return dialog
        }

    }

}
