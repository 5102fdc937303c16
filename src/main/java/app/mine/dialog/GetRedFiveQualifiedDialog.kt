/*
 * Shows a full-screen dialog with a transparent background that dims the screen behind it and
 * closes from its close button. createBinding stores the inflated binding before onActivityCreated
 * wires the button. onStart applies the dim once the dialog window exists. When the view is
 * destroyed, the dialog sets result code -1 through the base class.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment
import app.core.event.d
import app.mine.databinding.IssuedAwardsBinding
import support.text.StringDecoder as Base64Codec

class GetRedFiveQualifiedDialog : BaseDialogFragment() {

    lateinit var binding: IssuedAwardsBinding


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = IssuedAwardsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }

    override fun createBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        d(msg = Base64Codec.decode(byteArrayOf(), 47))
        binding.apply {

            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }

        }

    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        // dimAmount runs from 0 (no dimming) to 1 (fully dark); 0.8 only takes effect because
        // FLAG_DIM_BEHIND is added below.
        layoutParams?.dimAmount = 0.8f
        // Assigning the attributes back makes the window apply the changed dim amount.
        dialog?.window?.attributes = layoutParams
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDestroyView() {
        // Runs on every teardown of the view, so the -1 code is set whether the close button or
        // any other path ended the dialog.
        setResultCode(-1)
        super.onDestroyView()
    }

}
