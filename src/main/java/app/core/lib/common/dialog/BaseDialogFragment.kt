package app.core.lib.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog page built from a data-binding layout. [showForResult] shows it and, once it is dismissed,
 * reports the code the page set with [setResult] (null when it set none).
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var resultCode: Int? = null

    private var onResult: ((Int?) -> Unit)? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setResult(code: Int) {
        resultCode = code
    }

    fun showForResult(manager: FragmentManager, tag: String?, onResult: (Int?) -> Unit) {
        this.onResult = onResult
        show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return createBinding(inflater, container).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val callback = onResult
        onResult = null
        callback?.invoke(resultCode)
    }
}
