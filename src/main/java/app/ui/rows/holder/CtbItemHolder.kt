/*
 * Builds the view for an ad card from the ctb layout and exposes its image, media frame, title and
 * button through the base factory's getters. createRootView must run first, because it stores the
 * binding that every getter reads; until then each getter returns null.
 */
package app.ui.rows.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.display.AdCard
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ui.databinding2.AbstractButtonFrameBinding
import cn.siandroidlu.gdctsoptic.yj.R

class CtbItemHolder : BaseNativeAdViewFactory() {

    /**
     * Set only by createRootView and replaced on each call, so the getters always reflect the most
     * recently inflated view.
     */
    @JvmField
    var binding: AbstractButtonFrameBinding? = null

    override fun createRootView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View {
        val inflated: AbstractButtonFrameBinding =
            ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.ctb, parent, false, null)
        // Kept so the getters below can reach the child views after inflation.
        binding = inflated

        return inflated.root
    }

    override fun getMainImageView(): ImageView? =
        binding?.imageView

    override fun getMediaContainer(): ViewGroup? =
        binding?.frameLayout

    override fun getHeadlineView(): TextView? {
        return binding?.titleText
    }

    override fun getCtaView(): TextView? {
        return binding?.button
    }
}
