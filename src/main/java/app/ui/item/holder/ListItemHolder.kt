/*
 * Inflates a native ad list item with headline, call-to-action, media container and main image,
 * without a body view override. Each getter reads the binding that createRootView stores, so
 * calling one earlier throws.
 */
package app.ui.item.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.display.AdCard
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ads.ui.holder.ListItemHolderBinding

class ListItemHolder : BaseNativeAdViewFactory() {
    /**
     * Reading this is valid only after createRootView has run.
     */
    private lateinit var binding: ListItemHolderBinding

    override fun getHeadlineView(): TextView = binding.headline
    override fun getCtaView(): TextView = binding.callToAction
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getMainImageView(): ImageView = binding.mainImage

    override fun createRootView(
        context: Context,
        container: ViewGroup,
        ad: AdCard,
    ): View {
        // The false flag leaves the view unattached.
        binding = ListItemHolderBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }
}
