package app.base.ui.widget.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * A dialog page built from a data-binding layout. [showForResult] shows it and reports its result
 * codes: [Activity.RESULT_OK] once the dialog is on screen; the stream completes when it is dismissed.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var results: Subject<Int>? = null

    abstract fun getBackground(): Drawable

    abstract fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    open fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getMaxHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setBarColor(color: Int) {
        dialog?.window?.statusBarColor = color
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        val subject = PublishSubject.create<Int>().toSerialized()
        results = subject
        show(manager, tag)
        return subject
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return createView(inflater, container).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(getBackground())
            setLayout(getLayoutWidth(), getMaxHeight())
        }
        results?.onNext(Activity.RESULT_OK)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results?.onComplete()
        results = null
    }
}
