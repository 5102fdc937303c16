/*
 * Inflates a large-image ad layout and gives the base factory its media container and main image
 * view. createRootView must run first, because it assigns the binding that both getters read.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ad.display.AdCard
import app.ad.ui.databinding.ImageBinding

/**
 * 大型图片广告视图构造器
 */
class ImageHolder : BaseNativeAdViewFactory() {
    
    /**
     * Assigned only in createRootView; reading it before that call throws.
     */
    lateinit var binding: ImageBinding
    
    override fun createRootView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val inflater = LayoutInflater.from(context)
        binding = ImageBinding.inflate(inflater, parent, false)
        return binding.root
    }
    
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    
    override fun getMainImageView(): ImageView = binding.mainImage
}
