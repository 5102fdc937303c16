/*
 * Inflates a compact native ad list item and exposes its headline, body, call-to-action and icon
 * views, with no media container or main image override. The getters read the binding set by
 * createRootView, so they must only be called after it.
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
import app.ads.ui.holder.CompactListItemBinding

class ListItemCompactHolder : BaseNativeAdViewFactory() {
    /**
     * Set only by createRootView, and replaced on each call.
     */
    private lateinit var binding: CompactListItemBinding

    override fun getHeadlineView(): TextView = binding.headline
    override fun getBodyView(): TextView = binding.body
    override fun getCtaView(): TextView = binding.callToAction

    override fun getIconView(): ImageView {
        return binding.icon
    }

    override fun createRootView(
        context: Context,
        container: ViewGroup,
        ad: AdCard,
    ): View {
        // The view is not attached to the container.
        binding = CompactListItemBinding.inflate(
            LayoutInflater.from(context),
            container,
            false,
        )
        return binding.root
    }
}
