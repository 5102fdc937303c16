/*
 * Inflates a native ad list item whose click area passes taps to a listener that can be swapped at
 * any time, and exposes the item's headline, body, call-to-action, media container and main image
 * views. Each getter reads the binding that createRootView stores, so the getters work only after
 * that call.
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
import app.ads.ui.holder.ClickableListItemBinding

class ListItemClickableHolder : BaseNativeAdViewFactory() {
    /**
     * Reading this before createRootView assigns it throws UninitializedPropertyAccessException,
     * and each later createRootView call replaces it.
     */
    private lateinit var binding: ClickableListItemBinding
    /**
     * May be null, in which case taps on the click area do nothing.
     */
    var clickListener: View.OnClickListener? = null

    override fun getHeadlineView(): TextView = binding.headline
    override fun getBodyView(): TextView = binding.body
    override fun getCtaView(): TextView = binding.callToAction
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getMainImageView(): ImageView {
        return binding.mainImage
    }

    override fun createRootView(
        context: Context,
        container: ViewGroup,
        ad: AdCard,
    ): View {
        // Passing false inflates the layout without adding it to the container, which only
        // supplies layout parameters.
        binding = ClickableListItemBinding.inflate(
            LayoutInflater.from(context),
            container,
            false,
        ).apply {
            // Clicks are forwarded to whatever listener is set at click time.
            clickArea.setOnClickListener { clickListener?.onClick(it) }
        }
        return binding.root
    }
}
