/*
 * Builds a native ad view from NewsBinding and hands the base factory its headline, body,
 * call-to-action, icon, logo and media container views.
 */
package app.ui.clean

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.display.AdCard
import app.ui.databinding3.NewsBinding
import ads.nativead.binder.view.BaseNativeAdViewFactory

/**
 * Native ad view inflated with DataBinding
 */
class NewsViewHolder : BaseNativeAdViewFactory() {
    /**
     * This is assigned only in createRootView, so reading any view getter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NewsBinding

    override fun createRootView(context: Context, root: ViewGroup, adCard: AdCard) : View {
        val inflater = LayoutInflater.from(context)
        // Passing false keeps the inflated view detached from root, while root still supplies its
        // layout params.
        binding = NewsBinding.inflate(inflater, root, false)
        return binding.root
    }
    override val headlineView: TextView?
        get() = binding.headline
    override val bodyView: TextView?
        get() = binding.body
    override val ctaView: TextView?
        get() = binding.cta
    override val iconView: ImageView?
        get() = binding.icon
    override val logoView: ImageView?
        get() = binding.logo

    override val mediaContainer: ViewGroup? get() = binding.mediaContainer
}
