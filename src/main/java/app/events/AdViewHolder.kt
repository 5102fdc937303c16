/*
 * Supplies the views that a native ad is drawn into. createRootView inflates the item layout and
 * stores its binding, which every getter then reads. So createRootView must run before any getter,
 * or the lateinit binding throws.
 */
package app.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.binder.view.BaseNativeAdViewFactory
import ads.nativead.databinding.ItemAdBinding
import app.ad.display.AdCard
import cn.siandroidlu.gdctsoptic.yj.R
import ui.widget.applyTextColor

class AdViewHolder : BaseNativeAdViewFactory() {

    private lateinit var binding : ItemAdBinding

    override fun getHeadlineView(): TextView? {
        return binding.titleText
    }

    override fun createRootView(
        context: Context,
        parent: ViewGroup,
        card: AdCard
    ): View {
        binding = ItemAdBinding.inflate(LayoutInflater.from(context),
            parent, false)
        // The title gets the app's colour resource before the root is returned.
        binding.titleText.applyTextColor( R.color.yg)
        return binding.root
    }

    override fun getIconView(): ImageView {
        // 图标
        return binding.iconImage
    }

    override fun getMainImageView(): ImageView {
        // 大图
        return binding.mainImage
    }

    override fun getClickableView(): View {
        // actionView is the view offered as the ad's clickable area.
        return binding.actionView
    }
}
