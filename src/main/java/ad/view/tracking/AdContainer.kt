/*
 * Keeps a soft reference to a Host and uses it to find an Activity or Context and to put an ad
 * View into the host's parent. The garbage collector may clear that reference, so each accessor
 * reads it again through getAdView(); once it is gone they yield null, and attachView throws.
 */
package ad.view.tracking

import ad.sdk.api.AdViewContainer
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.text.codec.Base64Codec
import app.ui.host.api.Host
import support.text.StringDecoder
import java.lang.ref.SoftReference

class AdContainer : AdViewContainer {
    @JvmField
    var viewRef: SoftReference<Host?>? = null

    fun getAdView(): Host? = viewRef?.get()

    override val activity: Activity?
        get() {
            var activity = getAdView()?.activity
            if (activity == null) {
                val ctx = getAdView()?.parent?.context
                // Falls back to the parent's context and unwraps only one ContextWrapper layer, so
                // an Activity wrapped twice still yields null.
                activity = when (ctx) {
                    is Activity -> ctx
                    is ContextWrapper -> ctx.baseContext as? Activity
                    else -> null
                }
            }
            return activity
        }

    val context: Context?
        get() = getAdView()?.activity ?: getAdView()?.parent?.context

    override fun attachView(adView: View?, hint: String?) {
        if (adView == null) throw Exception(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 17) + hint + "]")
        val containerView = getAdView()?.parent ?: throw Exception(StringDecoder.decode(byteArrayOf(), 33) + hint + "]")
        // Old children are removed first so the container ends up holding only the new ad view.
        containerView.removeAllViews()
        containerView.addView(adView)
    }

    companion object {
        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 161)
        }
    }
}
