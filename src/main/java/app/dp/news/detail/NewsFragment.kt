/*
 * Hosts the news screen. It reads the news id from its arguments, shows the progress bar, and
 * starts DpSdkInitializer unless its init state is already true. TabVisibilityObserver then
 * receives init state changes for the view's lifetime.
 */
package app.dp.news.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ad.base.ApiViewModel
import app.ad.base.binding.BaseBindingFragment
import app.feed.action.DpSdkInitializer
import app.ui.databinding2.AbstractProgressBinding
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder

class NewsFragment : BaseBindingFragment<AbstractProgressBinding, ApiViewModel>() {

    companion object

    @JvmField
    var newsId = 0

    override fun initData() {
        // Keeps the current value (0 at first) when there are no arguments or no int under the
        // key.
        newsId = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 105), newsId) ?: newsId
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 204), "")
        (binding as AbstractProgressBinding).progressBar.visibility = View.VISIBLE
        // A null state counts as not initialised, so init runs the first time nothing has been
        // posted.
        if ((DpSdkInitializer.initState.value ?: false).not()) {
            DpSdkInitializer.init(requireContext())
        }
    }

    override fun initObserver() {
        DpSdkInitializer.initState.observe(viewLifecycleOwner, TabVisibilityObserver(this))
    }

    override fun initView() {
    }

    override fun getLayoutId() = R.layout.xr4

    override fun createViewModel(): ApiViewModel {
        val viewModel = ViewModelProvider(this)[NewsConfig::class.java]
        return viewModel
    }
}
