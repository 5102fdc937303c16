/*
 * Builds an ad view: a subclass supplies the AdCard through createAd and a layout hook through
 * showWhenLaidOut, and createView joins them. It picks a view style from the card and the caller,
 * lets that style build a child, and wraps the child in a ScaleFitLayout sized from the card's
 * fields. showWhenLaidOut runs once, either right away if the root is already laid out or on the
 * root's first layout change.
 */
package app.ad.view.factory

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.base.BaseFragment
import ad.rewardvideo.AdShowTracker
import app.ui.image.ScaleFitLayout
import app.ad.display.AdCard
import ads.nativead.binder.view.NativeAdViewFactory
import support.text.StringDecoder as StringCodec
import app.ui.holder.ImageHolder as AdCountdownLabelBinding
import app.ui.holder.ListItemHolder as DefaultAdViewFactory
import java.lang.ref.SoftReference

abstract class AdViewFactory {
    /**
     * Held as a soft reference, so the view can be reclaimed under memory pressure; createView
     * neither reads nor sets it.
     */
    var cachedView: SoftReference<View>? = null

    abstract fun getType(): String
    abstract fun createAd(
        context: Context,
        pos: String,
        fragment: FragmentActivity?,
        source: AdShowTracker
    ): AdCard

    /**
     * 根布局完成布局后回调
     */
    abstract fun showWhenLaidOut(): Boolean

    fun createView(
        pos: String,
        fragment: BaseFragment,
        style: NativeAdViewFactory?,
        source: AdShowTracker
    ): View {
        // A fragment without a context makes createView throw instead of returning a view.
        val context = fragment.context ?: throw Exception(StringCodec.decode(byteArrayOf(), 234))
        val ad = createAd(context, pos, fragment.activity as? FragmentActivity, source)
        // Priority 4 forces AdCountdownLabelBinding even when a style was passed in; the same
        // priority later becomes the root's fitMode.
        val style = when {
            ad.priority == 4 -> {
                AdCountdownLabelBinding()
            }

            style == null -> {
                DefaultAdViewFactory()
            }

            else -> {
                style
            }
        }
        val root = ScaleFitLayout(context)

        // A freshly constructed view has not been through a layout pass yet, so the listener
        // branch is the one normally taken here.
        if (!(root.isLaidOut && !root.isLayoutRequested)) {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the hook fire only on the first layout,
                    // not on every later resize.
                    v.removeOnLayoutChangeListener(this)
                    showWhenLaidOut()
                }
            })
        } else {
            showWhenLaidOut()
        }

        // The !! turns a null view from the style into a NullPointerException.
        val child = style.createView(context, root, ad)!!
        // The padding moves from child to root, so the inset is kept but applied around the child;
        // for example, child padding 8,4,8,4 ends as root padding 8,4,8,4 and child padding
        // 0,0,0,0.
        root.setPadding(
            child.paddingStart,
            child.paddingTop,
            child.paddingEnd,
            child.paddingBottom
        )
        child.setPadding(0, 0, 0, 0)

        // Content width and height come from the card's position and weight, not from the child's
        // measured size.
        root.contentWidth = ad.position
        root.contentHeight = ad.weight
        root.fitMode = ad.priority
        root.scale = 1.0f
        root.addView(child)
        return root
    }
}
