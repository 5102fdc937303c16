/*
 * Inflates an image-and-text ad layout and gives the base factory its media container, main image,
 * headline and call-to-action views. Each getter reads the binding, so createRootView has to be
 * called before any of them.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ad.display.AdCard
import app.ad.ui.databinding.ImageTextBinding

/**
 * 图文广告视图构造器
 */
class ImageTextHolder : BaseNativeAdViewFactory() {
    
    lateinit var binding: ImageTextBinding
    
    override fun createRootView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Passing false returns the root unattached, so the caller adds it to the view tree;
        // parent is used only for layout params.
        binding = ImageTextBinding.inflate(inflater, parent, false)
        return binding.root
    }
    
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    
    override fun getMainImageView(): ImageView = binding.mainImage
    
    override fun getHeadlineView(): android.widget.TextView = binding.headline
    
    override fun getCtaView(): android.widget.TextView = binding.cta
}
