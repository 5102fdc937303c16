/*
 * Inflates the detail panel layout as a native-ad view, giving the base factory its headline,
 * body, call-to-action, main image and media container.
 */
package app.ui.holder3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ad.display.AdCard
import app.ui.databinding3.DetailPanelBinding

class DetailedItemHolder : BaseNativeAdViewFactory() {

    /**
     * Set only by createRootView, so every view getter depends on that call coming first, or it
     * throws.
     */
    lateinit var binding: DetailPanelBinding

    override fun createRootView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View {

        val inflater = LayoutInflater.from(context)

        // With attachToRoot false, parent just supplies layout params; the returned root is not
        // added to it.
        binding = DetailPanelBinding.inflate(
            inflater,
            parent,
            false
        )

        return binding.root
    }

    override fun getHeadlineView() = binding.headline
    override fun getBodyView() = binding.body
    override fun getCtaView() = binding.callToAction
    override fun getMainImageView() = binding.mainImage
    override fun getMediaContainer() = binding.mediaContainer
}
