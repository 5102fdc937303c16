/*
 * Shows a landing screen for the current scene: it picks a style at random from those the vest
 * allows and has the scene draw it into the container. It also shows a detail or loading fragment
 * in the landing container. The chosen page is stored in the scene's sceneType, which
 * trackLandingExit later reads to decide what to report. The toolbar navigation and the system
 * back press both report the exit, route onward and finish the activity.
 */
package app.scenes.landing.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.theme.ThemeUtils
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.storage3.FragmentHelper
import app.ui.binding2.LandingBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.ui.detail.DetailFragment
import app.ui.detail.SceneLoadingFragment
import app.mvvm.base.BaseBindingFragment
import app.config.pool.EventDispatcher
import support.text.StringDecoder as TextDecoder
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.StringDecoder

class SceneLandingFragment : BaseBindingFragment<LandingBinding, ScenesViewModel>() {

    /**
     * Chosen once per fragment instance. NEWS is always a candidate, and at most one of SPEED or
     * CLEAN joins it because the vest can equal only one value, so a WIFI vest picks SPEED or NEWS
     * with equal odds.
     */
    private val landingStyle =
        arrayListOf<ScenesLandingStyle>().apply {
            if (ScenesManager.get().vest == ScenesManager.Vest.WIFI) {
                add(ScenesLandingStyle.SPEED)
            }
            if (ScenesManager.get().vest == ScenesManager.Vest.CLEAN) {
                add(ScenesLandingStyle.CLEAN)
            }
            add(ScenesLandingStyle.NEWS)
        }.random()

    override fun initView() {
        // Sends back presses through the same exit path as the toolbar navigation: log, route,
        // finish.
        activity?.onBackPressedDispatcher?.addCallback(BackPressCallback())

        val appBar = mBinding.appBar
        appBar.backgroundView.setBackgroundResource(ThemeUtils.getThemeColorRes(requireContext()))
        appBar.toolbar.run {
            title = mModel.getSceneInfo().title
            setNavigationOnClickListener {
                trackLandingExit(this@SceneLandingFragment)
                Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 126)).navigation()
                requireActivity().finish()
            }
        }

        mModel.scene.showLanding(requireActivity(), mBinding.container, landingStyle)

        mModel.scene.run {
            val fragment: Fragment? =
                when (landingStyle) {
                    // With fewer than three idle scene ids, for example two, the detail page (202)
                    // is used; three or more get the loading page (201).
                    ScenesLandingStyle.SPEED, ScenesLandingStyle.CLEAN -> {
                        // 当前可以展示的页面 少于3个 则使用详情页
                        if (getIdleSceneIds().size < 3) {
                            // detail page
                            sceneType = 202
                            DetailFragment()
                        } else {
                            // loading page
                            sceneType = 201
                            SceneLoadingFragment()
                        }
                    }

                    ScenesLandingStyle.NEWS -> {
                        sceneType = 202
                        DetailFragment()
                    }

                    else -> null
                }


            // sceneType has already been set above, so an exit tracked from here on reports the
            // page actually shown.
            fragment?.let {
                val activity = requireActivity()
                // Uses the activity's fragment manager rather than a child one, targeting
                // landingContainer inside this fragment's layout.
                FragmentHelper.showFragment(
                    activity.supportFragmentManager,
                    it,
                    mBinding.landingContainer.id,
                    ""
                )
            }
        }
    }

    override fun initData() {
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoped to the activity, so the model and its scene outlive this fragment's view, and
        // other fragments asking the same activity for ScenesViewModel get the same instance.
        return ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.uxb
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trackLandingExit(this@SceneLandingFragment)
            Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 158)).navigation()
            requireActivity().finish()
        }
    }

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 45)
        }

        /**
         * Joins the name of every scene id with a trailing plus, so names A and B give "A+B+", but
         * sends that only for the loading page. The detail page sends a fixed value instead, and
         * any other sceneType adds neither key. The title and one fixed field are always added
         * before the broadcast.
         */
        fun trackLandingExit(landingFragment: SceneLandingFragment) {
            val scene = landingFragment.mModel.scene
            val sceneInfo = scene.getInfo()
            val param = hashMapOf<String, String>()

            var sceneNames = ""
            scene.sceneIds.forEach { sceneId ->
                val sceneName = scene.getSceneName(sceneId)
                sceneNames = "$sceneNames$sceneName+"
            }
            when (scene.sceneType) {
                // detail page
                202 -> {
                    param[StringDecoder.decode(byteArrayOf(), 250)] = TextDecoder.decode(byteArrayOf(), 63)
                }
                // loading page
                201 -> {
                    param[StringDecoder.decode(byteArrayOf(), 169)] = sceneNames
                }
            }
            param[TextDecoder.decode(byteArrayOf(), 242)] = sceneInfo.title
            param[TextDecoder.decode(byteArrayOf(), 118)] = TextDecoder.decode(byteArrayOf(), 165)
            EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 244), param)
        }
    }
}
