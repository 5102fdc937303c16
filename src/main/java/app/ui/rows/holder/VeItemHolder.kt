/*
 * Inflates the ve2 layout for an ad card and maps its image, media container, headline and CTA
 * text onto the base factory's getters. createRootView saves the binding that all four getters
 * read, and before it runs they return null.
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
import app.ui.databinding2.VeBinding
import cn.siandroidlu.gdctsoptic.yj.R

class VeItemHolder : BaseNativeAdViewFactory() {

    /**
     * Holds only the latest inflation, since a second createRootView call overwrites it.
     */
    @JvmField
    var binding: VeBinding? = null

    override fun createRootView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View {
        val inflated: VeBinding =
            ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.ve2, parent, false, null)
        // Assigned before returning, so getters called right after createRootView see the new
        // views.
        binding = inflated

        return inflated.root
    }

    override fun getMainImageView(): ImageView? =
        binding?.imageView

    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer

    override fun getHeadlineView(): TextView? {
        return binding?.headlineText
    }

    override fun getCtaView(): TextView? {
        return binding?.ctaText
    }
}
