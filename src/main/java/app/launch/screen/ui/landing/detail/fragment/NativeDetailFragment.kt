/*
 * Fragment that shares the activity's ScenesViewModel. When its scene request names a placement
 * id, it loads a native ad into its binding's frame, tied to the view lifecycle.
 */
package app.launch.screen.ui.landing.detail.fragment

import ad.loader.impl.AdLoader
import androidx.lifecycle.ViewModelProvider
import app.media.model.Callback
import app.mvvm.base.BaseBindingFragment
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.ui.binding2.FrameBindingBase
import cn.siandroidlu.gdctsoptic.yj.R

/** A scene's landing page: the native ad of the scene's request in a frame. */
open class NativeDetailFragment : BaseBindingFragment<FrameBindingBase, ScenesViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_scenes_container

    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory())[ScenesViewModel::class.java]

    override fun initData() {}

    override fun initView() {
        val placementId = mModel.sceneRequest.body
        // A null or empty id leaves the frame empty.
        if (!placementId.isNullOrEmpty()) {
            AdLoader.instance.loadAdIntoView(placementId, mBinding.frameLayout, viewLifecycleOwner, Callback { })
        }
    }
}
