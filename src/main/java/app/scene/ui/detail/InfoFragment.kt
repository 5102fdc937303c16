/*
 * Shows the current scene's label and hint in two text views, read once in initView from the
 * ScenesViewModel shared with the hosting activity; initData loads nothing further.
 */
package app.scene.ui.detail

import androidx.lifecycle.ViewModelProvider
import app.scenes.ads.databinding.SceneInfoBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.mvvm.base.BaseBindingFragment
import cn.siandroidlu.gdctsoptic.yj.R

class InfoFragment : BaseBindingFragment<SceneInfoBinding, ScenesViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.t04
    }

    override fun initView() {
        // Both texts come from the same scene config: title gets label and desc gets hint.
        mBinding.title.text = mModel.getSceneConfig().label
        mBinding.desc.text = mModel.getSceneConfig().hint
    }

    override fun initData() {

    }

    override fun getViewModel(): ScenesViewModel {
        // Shared with the hosting activity.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

}
