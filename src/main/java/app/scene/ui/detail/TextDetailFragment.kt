/*
 * Shows a plain text detail for the current scene, setting the index from the scene config's hint
 * and the title from its title in the activity-scoped ScenesViewModel.
 */
package app.scene.ui.detail

import androidx.lifecycle.ViewModelProvider
import app.mvvm.base.BaseBindingFragment
import androidx.databinding.ViewDataBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.ui.binding2.TextDetailBinding

class TextDetailFragment : BaseBindingFragment<ViewDataBinding, ScenesViewModel>() {
    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_text_detail

    override fun initData() {

    }

    /**
     * getSceneConfig is called once for each view, and the casts throw ClassCastException if the
     * binding or model is of another type.
     */
    override fun initView() {
        (mBinding as TextDetailBinding).tvIndex.text = (mModel as ScenesViewModel).getSceneConfig().hint
        (mBinding as TextDetailBinding).tvTitle.text = (mModel as ScenesViewModel).getSceneConfig().title
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
