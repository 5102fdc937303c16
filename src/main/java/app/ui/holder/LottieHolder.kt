/*
 * Builds a native ad view whose layout holds a looping Lottie animation along with media, image,
 * headline, body, icon and clickable views. createRootView inflates the layout, sets the
 * animation's image folder and source, and starts playback before returning the root. The getters
 * then hand the bound views to the base factory.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ad.display.AdCard
import app.text.codec.Base64Codec
import com.airbnb.lottie.LottieDrawable
import app.ad.ui.databinding.VbzBinding
import support.text.StringDecoder

/**
 * 带 Lottie 动画的原生广告视图构造器
 */
class LottieHolder : BaseNativeAdViewFactory() {
    
    lateinit var binding: VbzBinding
    
    override fun createRootView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val inflater = LayoutInflater.from(context)
        binding = VbzBinding.inflate(inflater, parent, false)
        val lottieView = binding.lottieView
        // The assets folder and the animation name both come from decoder calls rather than
        // literals, and the folder is set before the animation is loaded.
        lottieView.setImageAssetsFolder(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 95));
        lottieView.setAnimation(StringDecoder.TextDecoder(byteArrayOf(), 136));
        // Set before playAnimation, so the animation restarts endlessly as soon as it begins.
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()
        return binding.root
    }
    
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    
    override fun getMainImageView(): ImageView = binding.mainImage
    
    override fun getHeadlineView(): android.widget.TextView = binding.headline
    
    override fun getBodyView(): android.widget.TextView = binding.body
    
    override fun getIconView(): ImageView = binding.icon
    
    override fun getClickableView(): View = binding.clickable
}
