/*
 * Puts a child screen made by NavigationRouter into container ta3 and, once it is shown,
 * broadcasts one event that carries the current scene's landing title. Because the ScenesViewModel
 * is scoped to the activity, the scene read here is the one the activity and its other fragments
 * share.
 */
package app.ui.detail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.text.codec.Base64Codec
import app.config.pool.EventDispatcher
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.storage3.FragmentHelper
import app.nav.screens.NavigationRouter
import app.mvvm.base.BaseBindingFragment
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder

class DetailFragment : BaseBindingFragment<ViewDataBinding, ScenesViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.ddz
    }

    override fun initView() {
        // If createScreen returns null, the let block is skipped, so nothing is shown and no event
        // is sent.
        NavigationRouter.getInstance().createScreen(0, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 245))?.let {
            FragmentHelper.showFragment(childFragmentManager, it, R.id.ta3, StringDecoder.decode(byteArrayOf(), 115))

            val landingInfo = mModel.getScene().getInfo()
            // Of the three entries, only the landing title comes from the scene; the other keys
            // and values are fixed.
            val params = HashMap<String, String>()
            params.put(StringDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 219))
            params.put(StringDecoder.decode(byteArrayOf(), 89), landingInfo.title)
            params.put(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 249))
            EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 58), params)
        }
    }

    override fun initData() {

    }

    override fun getViewModel(): ScenesViewModel {
        // Shared with the hosting activity.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

}
