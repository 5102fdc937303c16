/*
 * Fills a title and a vertical list from the scene held by an activity-scoped ScenesViewModel.
 * Each id in that scene's sceneIds is resolved through ScenesManager. The resolved items are shown
 * with ImageButtonItemDelegate, whose clicks go to an ItemClickListener built on this fragment.
 */
package app.ui.detail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvvm.base.BaseBindingFragment
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.scenes.manager.landing.AbstractLanding
import app.ui.binding2.ScenesBinding
import app.ui.choice.adapter.ImageButtonItemDelegate
import cn.siandroidlu.gdctsoptic.yj.R
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The landing's list of the scenes picked to run next; a row starts its scene. */
class SceneLoadingFragment : BaseBindingFragment<ScenesBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int = R.layout.qnp

    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {}

    override fun initView() {
        val scene = mModel.getScene()
        mBinding.titleView.text = scene.getInfo().title
        mBinding.sceneList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.sceneList.adapter = MultiTypeAdapter().apply {
            register(AbstractLanding::class.java, ImageButtonItemDelegate().apply {
                itemClickListener = ItemClickListener(this@SceneLoadingFragment)
            })
            // Ids with no matching scene are dropped and the rest keep their order, so an empty
            // sceneIds gives an empty list.
            items = scene.sceneIds.mapNotNull { ScenesManager.getInstance().getScenes(it) }
        }
    }
}
