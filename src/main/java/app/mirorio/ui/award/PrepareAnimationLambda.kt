/*
 * Runs once a Lottie composition is ready. It clears Lottie's composition cache and may point the
 * content lottieView at one of five image asset folders chosen at random. It then attaches the
 * composition and plays it. The fragment is reached through holder, and each step reads the view
 * from the same binding.
 */
package app.mirorio.ui.award

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

import app.mirorio.ui.scratch.databinding.App
import support.text.StringDecoder as oo000oO

/**
 * 清空 Lottie 缓存，随机选择图片素材目录后播放动画
 */
class PrepareAnimationLambda(
    private val holder: PrepareHolder
) : (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        val context = holder.fragment.requireContext()
        // Clearing here means later loads of a composition are parsed again instead of being
        // served from the cache.
        LottieCompositionFactory.clearCache(context)
        // (0..5) is inclusive and gives six values; only 0 to 4 set a folder, so a 5 (one time in
        // six) leaves the view's current image folder unchanged.
        when ((0..5).random()) {
            0 -> {
                val lottieView = (holder.fragment.requireBinding() as App).content.lottieView
                lottieView.setImageAssetsFolder(oo000oO.oo00oo0o(byteArrayOf(), 53))
            }
            1 -> {
                val lottieView = (holder.fragment.requireBinding() as App).content.lottieView
                lottieView.setImageAssetsFolder(oo000oO.oo00oo0o(byteArrayOf(), 56))
            }
            2 -> {
                val lottieView = (holder.fragment.requireBinding() as App).content.lottieView
                lottieView.setImageAssetsFolder(oo000oO.oo00oo0o(byteArrayOf(), 10))
            }
            3 -> {
                val lottieView = (holder.fragment.requireBinding() as App).content.lottieView
                lottieView.setImageAssetsFolder(oo000oO.oo00oo0o(byteArrayOf(), 138))
            }
            4 -> {
                val lottieView = (holder.fragment.requireBinding() as App).content.lottieView
                lottieView.setImageAssetsFolder(oo000oO.oo00oo0o(byteArrayOf(), 207))
            }
        }
        (holder.fragment.requireBinding() as App).content.lottieView.setComposition(composition)
        (holder.fragment.requireBinding() as App).content.lottieView.playAnimation()
    }
}
