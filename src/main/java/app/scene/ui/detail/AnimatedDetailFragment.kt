/*
 * Shows a scene detail screen that plays a Lottie animation and fills the index and title text
 * from the scene config of the activity-scoped ScenesViewModel, shrinking the content area for one
 * scene type.
 */
package app.scene.ui.detail

import androidx.lifecycle.ViewModelProvider
import app.mvvm.base.BaseBindingFragment
import androidx.databinding.ViewDataBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.ui.binding2.LottieTextBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class AnimatedDetailFragment : BaseBindingFragment<ViewDataBinding, ScenesViewModel>() {

    /**
     * Scoped to the activity, so this fragment gets the same ScenesViewModel instance as other
     * fragments of that activity that request it the same way.
     */
    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_animated_detail

    override fun initData() {

    }

    override fun initView() {
        with(mBinding as LottieTextBase) {
            lottieView.setAnimation(app.text.codec.Base64Codec.decodeBase64Decrypt(ByteArray(0), 232))
            lottieView.speed = 1f
            // A repeatCount of 1 makes the animation repeat once after its first run, so it plays
            // twice and then stops.
            lottieView.repeatCount = 1
            lottieView.playAnimation()
            // 设置序号和标题
            tvIndex.text =
                (mModel as ScenesViewModel).getSceneConfig().hint
            tvTitle.text =
                (mModel as ScenesViewModel).getSceneConfig().title
            // The content area is forced to 300 pixels tall only for config type 10 under the
            // CLEAN vest, and the params are reassigned so the view takes the new height.
            if ((mModel as ScenesViewModel).getSceneConfig().type == 10 && ScenesManager.instance.vest == ScenesManager.Vest.CLEAN) {
                with(
                    contentLayout.layoutParams
                ) {
                    height = 300
                    contentLayout.layoutParams = this
                }
                contentLayout.requestLayout()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
