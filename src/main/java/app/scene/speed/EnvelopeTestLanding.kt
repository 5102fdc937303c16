/*
 * Describes scene 19 as a landing entry: it adds the id to the inherited scene list, supplies an
 * icon, builds the SceneItem card data and puts a fragment into a caller-given container.
 * createInfo gets every text from StringDecoder or TextLogHelper, and appends a fresh random count
 * on each call. The plain show path puts up ListDetailFragment, while the callback path puts up
 * EnvelopeTestFragment and hands it the completion callback.
 */
package app.scene.speed

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model.Callback
import app.scenes.manager.landing.AbstractLanding
import app.gallery.model.PrioritizedItem
import app.gallery.model.SceneItem
import app.scene.ui.detail.ListDetailFragment
import app.storage3.FragmentHelper
import support.text.StringDecoder as StringCodec
import app.util.text.TextLogHelper as SpanHelper
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random
import support.text.StringDecoder

class EnvelopeTestLanding : AbstractLanding() {

    @JvmField
    var fragments: MutableList<PrioritizedItem>? = null

    /**
     * Keeps the ids from the superclass and appends 19, the same id createInfo puts on its
     * SceneItem.
     */
    override fun buildSceneIds(): MutableList<Int> {
        return super.buildSceneIds().apply {
            addAll(mutableListOf(19))
        }
    }

    override fun getIconRes(): Int = R.drawable.or4

    /**
     * Builds a new SceneItem on every call, so the random part of countText can differ between
     * calls.
     */
    override fun createInfo(): SceneItem {

        val id: Int = 19

        val title: String = StringDecoder.decode(byteArrayOf(), 80)
        val subtitle: String = StringCodec.decode(byteArrayOf(), 252)
        val thumbnail: String = StringDecoder.decode(byteArrayOf(), 134)
        val previewGif: String = StringDecoder.decode(byteArrayOf(), 78)
        val buttonText: String = StringCodec.decode(byteArrayOf(), 242)
        val description: String = StringCodec.decode(byteArrayOf(), 183)

        // Text that ends with a random number between 10 and 20
        val countText: String = SpanHelper.appendDecoded(
            byteArrayOf(), 19,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 142))
                .append((10..20).random(Random.Default))
        )

        val tipText: String = StringDecoder.decode(byteArrayOf(), 11)

        val spanText: String = StringDecoder.decode(byteArrayOf(), 224)

        // Part of spanText that gets enlarged, coloured and bold
        val highlight: String = StringCodec.decode(byteArrayOf(), 248)

        // Arguments are positional up to tipText, so their order must match SceneItem's
        // constructor; the styled text goes in the named tag parameter.
        return SceneItem(
            id,
            title,
            subtitle,
            thumbnail,
            previewGif,
            buttonText,
            description,
            countText,
            tipText,
            tag = SpannableString(spanText).apply {
                // A colour string that fails to parse falls back to 0, and 0 means no styling, so
                // a parsed fully transparent black (which is also 0) skips the spans too.
                val color: Int = runCatching { Color.parseColor(StringCodec.decode(byteArrayOf(), 186)) }.getOrDefault(0)
                if (color != 0) {
                    // indexOf returns -1 when highlight is not in spanText, and then the text
                    // stays plain.
                    val start: Int = spanText.indexOf(highlight)
                    if (start >= 0) {
                        // Size 30 is in density-independent pixels because of the true flag;
                        // exclusive-exclusive means text later inserted at either edge is not
                        // styled.
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            start,
                            start + highlight.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpanHelper.setForegroundSpan(
                            color, this, start, start + highlight.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpanHelper.setStyleSpan(
                            Typeface.BOLD, this, start, start + highlight.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

            }

        )
    }

    /**
     * The style argument is not read here; this path shows ListDetailFragment with an empty tag in
     * the container whose id is group.id.
     */
    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        activity.let {
            val fragment = ListDetailFragment()
            FragmentHelper.showFragment(it.supportFragmentManager, fragment, group.id, "")

        }
    }

    /**
     * The callback is passed into EnvelopeTestFragment.newInstance rather than called here.
     */
    override fun showLandingWithCallback(
        activity: FragmentActivity,
        group: ViewGroup,
        completionCallback: Callback<Boolean>
    ) {
        activity.let {
            val fragment = EnvelopeTestFragment.newInstance(completionCallback)
            FragmentHelper.showFragment(it.supportFragmentManager, fragment, group.id, "")
        }
    }

}
