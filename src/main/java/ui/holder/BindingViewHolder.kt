/*
 * Supplies the native-ad view factory with views from an inflated LayoutBinding. createRootView
 * inflates the layout and stores the binding, and each getter then returns one of its child views.
 */
package ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ad.display.AdCard
import app.core.common.base.databinding.LayoutBinding

class BindingViewHolder : BaseNativeAdViewFactory() {
    /**
     * Set only by createRootView, so any getter called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutBinding

    override fun getMainImageView(): ImageView = binding.mainImage
    override fun getBodyView(): TextView = binding.body
    override fun getHeadlineView(): TextView = binding.headline
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getClickableView(): View = binding.clickable

    override fun createRootView(context: Context, group: ViewGroup, info: AdCard): View {
        // attachToRoot is false, so the root is returned without being added to group.
        binding = LayoutBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }
}
