/*
 * Base fragment for tab pages that inflates the EllBinding layout and, on first visibility, logs
 * the subclass's cache key, shows the progress view and asks an activity-scoped
 * TabContainerViewModel to load data, passing a TabFragmentConsumer wrapping this fragment.
 * Subclasses supply getCacheKey and may override shouldShowView.
 */
package app.tab.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.crash.log.AppLogger
import app.databinding.EllBinding
import support.text.StringDecoder as Base64Codec
import app.ui.base.BindingFragment
import support.text.StringDecoder

abstract class BaseBindingFragment : BindingFragment() {

    /**
     * Scoped to the activity, so all tab fragments hosted by that activity share one view model
     * instance.
     */
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = EllBinding.inflate(inflater, container, false)
        if (shouldShowView()) {
            binding.optionalView.visibility = View.VISIBLE
        } else {
            binding.optionalView.visibility = View.GONE
        }
        return binding
    }

    open fun shouldShowView() = false

    override fun onFirstVisible() {
        super.onFirstVisible()
        AppLogger.logError(
            StringDecoder.decode(byteArrayOf(), 27),
            Base64Codec.decode(byteArrayOf(), 241) + getCacheKey()
        )
        showProgress()
        viewModel.requestMyTabData(requireActivity(), getCacheKey(), TabFragmentConsumer(this))
    }

    /**
     * The cast holds only because createBinding returns an EllBinding.
     */
    fun showProgress() {
        (binding as EllBinding).progressView.visibility = View.VISIBLE
    }


    abstract fun getCacheKey(): String
}
