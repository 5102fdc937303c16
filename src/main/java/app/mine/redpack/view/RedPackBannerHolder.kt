/*
 * Supplies native ad views from an inflated ItemBinding. createRootView inflates the layout, and
 * the getters return its subtitle as the headline, its title as the body and its icon image.
 */
package app.mine.redpack.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ad.display.AdCard
import app.databinding.ItemBinding

/** [BaseNativeAdViewFactory] 的实现：加载广告布局并提供其中的视图 */
class RedPackBannerHolder : BaseNativeAdViewFactory() {
    /**
     * Set only in createRootView, so calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:ItemBinding
    override fun getHeadlineView(): TextView = binding.subtitleText
    override fun createRootView(context: Context, parent: ViewGroup, ad: AdCard): View {
        // Inflates without attaching to parent, so the caller decides when the returned root is
        // added.
        binding = ItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getIconView(): ImageView = binding.iconImage
    override fun getBodyView(): TextView = binding.titleText
}
