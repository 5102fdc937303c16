/*
 * Provides a base dialog that inflates a data-binding layout into `binding`, cannot be cancelled
 * by back or outside touch, and has a transparent background with a 0.8 window dim. Its width and
 * height come from AdRuleSet. `show` opens the dialog only when the refreshed formatter's
 * presenter has upperBound above remoteValue and UpdateScheduler is enabled.
 */
package app.ad.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.reward.impl.Formatting as FloatFormatter
import app.update.UpdateScheduler
import app.core.lib.common.ad.rule.AdRuleSet
import app.base.ui.BaseDialogFragment
import androidx.fragment.app.FragmentManager as DataSource

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(AnimationEvent())
        // CountdownUpdater2 and PositionOnLayoutListener read `binding`, so using them before this
        // assignment throws UninitializedPropertyAccessException.
        binding = inflateBinding(inflater, container)
        return binding
    }

    abstract override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T
    override fun createBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The attributes are reassigned after editing so the window applies the dim; nothing
        // changes when the dialog or window is null.
        val attrs: WindowManager.LayoutParams? = dialog?.window?.attributes
        attrs?.dimAmount = 0.8f
        dialog?.window?.attributes = attrs
    }

    override fun getDialogWidth(): Int {
        return AdRuleSet.dialogWidth()
    }

    override fun getDialogHeight(): Int {
        return AdRuleSet.dialogHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: DataSource, tag: String?) {
        val formatter = FloatFormatter.instance()
        // Refresh runs before the presenter is read; for example, upperBound 10 and remoteValue 10
        // give 0, so nothing is shown.
        formatter.refresh()
        val presenter = formatter.presenter
        // Shown only while the remaining amount is positive and the feature is enabled
        if (presenter.upperBound - presenter.remoteValue > 0 && UpdateScheduler.enabled) {
            super.show(manager, tag)
        }
    }
}
