/*
 * Shows a full-screen dialog on a transparent background whose three controls all close it; only
 * cancel first records result code -1. createBinding inflates the layout and stores it in a
 * lateinit field. onActivityCreated then reads that field to wire the clicks, so createBinding
 * must run first.
 */
package app.water.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import support.text.StringDecoder
import app.base.ui.BaseDialogFragment
import app.ui.databinding.DialogBaseBinding

class WaterDialogFragment : BaseDialogFragment() {
    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBaseBinding

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogBaseBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.cancelButton.setOnClickListener {
            // Confirm and close set no code, so -1 is the only mark that tells cancel apart from
            // the other two exits.
            setResultCode(-1)
            // dismissAllowingStateLoss still works after the state has been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.closeIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not kept.
            StringDecoder.decode(byteArrayOf(), 159)
        }
    }
}
