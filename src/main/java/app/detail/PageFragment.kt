/*
 * A page fragment built by newInstance, which stores an index and a tag in its argument bundle.
 * initData reads them back and initView makes the content view visible. While the view exists it
 * observes the shared ScreenCache stack and passes each change to a FragmentSwitchObserver that
 * targets this fragment. Its view model is fetched from the hosting activity's ViewModelProvider,
 * so pages in the same activity get the same PageViewModel instance. Any child fragment held in
 * pendingFragment is removed when the view is destroyed.
 */
package app.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ad.base.ApiViewModel
import app.ad.base.binding.BaseBindingFragment
import app.core.ui.page.databinding.PageBinding
import app.nav.screens.ScreenCache
import app.storage3.FragmentHelper
import support.text.StringDecoder as StringCodec
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder
import androidx.lifecycle.ViewModelProvider as ModelProvider

class PageFragment : BaseBindingFragment<PageBinding, ApiViewModel>() {
    @JvmField
    var index = 0

    @JvmField
    var pageTag = ""

    /**
     * Holds a child fragment for removePendingFragment to take off childFragmentManager. It is
     * null when nothing is pending.
     */
    @JvmField
    var pendingFragment: Fragment? = null

    override fun getLayoutId(): Int
        = R.layout.lgb

    companion object {
        init {
            // Decoded values are discarded.
            StringDecoder.decode(byteArrayOf(), 209)
            StringCodec.decode(byteArrayOf(), 79)
            StringCodec.decode(byteArrayOf(), 193)
        }

        /**
         * Index and tag go into the arguments Bundle so that the system can restore them if it
         * recreates the fragment.
         */
        fun newInstance(index: Int, pageTag: String): PageFragment {
            val fragment = PageFragment()
            val args = Bundle()
            args.putInt(StringDecoder.decode(byteArrayOf(), 87), index)
            args.putString(StringCodec.decode(byteArrayOf(), 130), pageTag)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // If there are no arguments, index falls back to 0 and pageTag to an empty string.
        index = arguments?.getInt(StringCodec.decode(byteArrayOf(), 127), 0) ?: 0
        pageTag = arguments?.getString(StringDecoder.decode(byteArrayOf(), 89), "") ?: ""
    }

    override fun initObserver() {
        // Because the observer is bound to viewLifecycleOwner, it stops receiving updates once
        // onDestroyView runs.
        ScreenCache.instance.stack.observe(
            viewLifecycleOwner,
            FragmentSwitchObserver(this)
        )
    }

    override fun initView() {
        binding.pageContent.visibility = View.VISIBLE
    }

    override fun createViewModel(): ApiViewModel {
        return ModelProvider(requireActivity()).get(PageViewModel::class.java)
    }

    fun removePendingFragment() {
        pendingFragment?.let {
            // Logs the removal and removes the fragment if it is still added.
            FragmentHelper.remove(childFragmentManager, it)
        }
        // The field is cleared even if it was already null, so calling this twice has no further
        // effect.
        pendingFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super.onDestroyView so that the pending child fragment is removed along
        // with the view.
        removePendingFragment()
    }
}
