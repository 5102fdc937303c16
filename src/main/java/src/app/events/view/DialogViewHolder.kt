/*
 * Supplies a native-ad layout from DialogBinding. createRootView inflates the binding and stores
 * it, and every view getter then reads from that stored binding. createRootView must therefore run
 * before any getter, or the lateinit access throws.
 */
package app.events.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.binder.view.BaseNativeAdViewFactory
import app.ad.display.AdCard
import app.ui.drawable.DialogBinding

class DialogViewHolder : BaseNativeAdViewFactory() {
    lateinit var binding: DialogBinding

    override fun createRootView(context: Context, parent: ViewGroup, extras: AdCard): View {
        val layout = LayoutInflater.from(context)
        // Passing false leaves attaching to the caller; each call replaces the binding, so getters
        // return views from the latest inflation.
        binding = DialogBinding.inflate(layout, parent, false)
        return binding.getRoot()
    }

    override fun getHeadlineView(): TextView {
        return binding.headline
    }

    override fun getBodyView(): TextView {
        return binding.body
    }

    override fun getCtaView(): TextView {
        return binding.cta
    }

    override fun getMainImageView(): ImageView {
        return binding.mainImage
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }
}
