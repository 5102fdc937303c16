/*
 * Describes one ad load request: placement, lifecycle owner, view factory, timing and retry count,
 * with source, size and extras set afterwards. The fields declared in the body, from source to
 * extras, are outside equals, hashCode and copy, so a copied request starts them again at their
 * defaults.
 */
package app.ad.display.model

import ads.nativead.binder.view.NativeAdViewFactory
import app.text.codec.Base64Codec
import com.vellafen.api.biz.ad.entity.ad.AdSource
import support.text.StringDecoder
import androidx.lifecycle.LifecycleOwner

data class AdRequest(
    val placement: String,
    var listener: LifecycleOwner? = null,
    var loader: NativeAdViewFactory? = null,
    var timestamp: Long = 0,
    var retryCount: Int = 0
) {
    var source: AdSource = AdSource.UNKNOWN
    var timeout: Int = 0
    var sequence: Int = 0
    var maxAge: Int = 0
    var width: Int = 0
    var height: Int = 0
    var extras: HashMap<String, String>? = null
    /**
     * Creates the map on first use, then writes k and v under two fixed keys, so each call
     * replaces the previous pair rather than adding one.
     */
    fun addExtra(k: String, v: String) {
        extras ?: HashMap<String, String>().let { extras = it }
        extras?.let { it[Base64Codec.decodeBase64Decrypt(byteArrayOf(),9)] = k }
        extras?.let { it[Base64Codec.decodeBase64Decrypt(byteArrayOf(),130)] = v }
    }

    /**
     * Shows listener and loader only as whether they are set; timeout, sequence, width, height and
     * extras are left out.
     */
    override fun toString(): String = "${StringDecoder.decode(byteArrayOf(),232)
        }$placement${StringDecoder
        .decode(byteArrayOf(),174)
        }${listener != null}${StringDecoder.decode(byteArrayOf(),224)
        }${loader != null}${StringDecoder.decode(byteArrayOf(),225)
        }$timestamp${StringDecoder.decode(byteArrayOf(),107)
        }$retryCount${Base64Codec.decodeBase64Decrypt(byteArrayOf(),40)
        }$source${StringDecoder.decode(byteArrayOf(),182)
        }$maxAge)"

}
