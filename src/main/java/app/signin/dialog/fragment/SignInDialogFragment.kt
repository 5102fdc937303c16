/*
 * A dialog that inflates an ItemPanelBinding layout over a transparent window background. Tapping
 * its button or its image dismisses it, and every view teardown dispatches -1 as the result.
 */
package app.signin.dialog.fragment

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment
import app.text.codec.Base64Codec
import app.ui.binding.ItemPanelBinding

class SignInDialogFragment : BaseDialogFragment() {
    /**
     * Set in createView, so reading it before the view is created throws.
     */
    lateinit var binding: ItemPanelBinding

    companion object {
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 50)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // With attachToParent set to false, the root is not added to container here.
        binding = ItemPanelBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getAnimationStyle(): Int {
        return -1
    }

    override fun getWindowTheme(): Int {
        return -1
    }

    /**
     * A color value of 0 has zero alpha, so the window background is fully transparent.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // dismissAllowingStateLoss still dismisses after state has been saved, instead of
        // throwing.
        binding.button.setOnClickListener { dismissAllowingStateLoss() }
        binding.imageView.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        // This runs before super on every teardown, whichever listener closed the dialog.
        dispatchResult(-1)
        super.onDestroyView()
    }
}
