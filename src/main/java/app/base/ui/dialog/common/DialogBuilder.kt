package app.base.ui.dialog.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import io.reactivex.rxjava3.core.Observable

/**
 * A dialog page built from a data-binding layout that reports results of type [T]:
 * [postResult] (or its other names) passes each result through [onResult] to the page's result observer, and
 * [showForResult] shows the page and hands over its results until the page is destroyed.
 * Pages name the view hook differently; each name falls through to the next.
 */
abstract class DialogBuilder<T> : DialogFragment() {

    private val resultObserver by lazy { createObserver() }

    open fun createObserver(): ReactiveFragmentResultObserver<T> = createResultObserver()

    open fun createResultObserver(): ReactiveFragmentResultObserver<T> = ReactiveFragmentResultObserver(this)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        onCreateBinding(inflater, container)

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createView(inflater, container)

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container)?.root

    open fun backgroundDrawable(): Drawable? = null

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onResult(result: T) {
        resultObserver.postResult(result)
    }

    fun postResult(result: T) = onResult(result)

    fun sendResult(result: T) = onResult(result)

    fun setResult(result: T) = onResult(result)

    fun setResultCode(result: T) = onResult(result)

    fun dispatchResult(result: T) = onResult(result)

    fun showForResult(manager: FragmentManager, tag: String?): Observable<T> {
        val results = resultObserver.results
        show(manager, tag)
        return results
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return createView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            backgroundDrawable()?.let { setBackgroundDrawable(it) }
            setLayout(dialogWidth(), dialogHeight())
        }
    }
}
