/*
 * Holds one ad ready for display: its text, view, image and priority, plus placement and click
 * state that callers set after building it. Only the constructor values count in equals, hashCode
 * and copy.
 */
package app.ad.display

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model.AdCallback
import app.text.codec.Base64Codec
import support.text.StringDecoder

data class AdCard(
    val slotId: Int,
    val title: String,
    val description: String,
    val adView: View,
    val priority: Int,
    val tags: List<String>?,
    val actionText: String,
    val landingUrl: String,
    val image: Bitmap?
) {
    /**
     * This is a body property, so copy() resets it to 0, and two cards that differ only here still
     * compare equal.
     */
    var position = 0
    var weight = 0
    var clickListener: View.OnClickListener? = null
    var viewGroups: AdCallback<ViewGroup, List<View>>? = null

    /**
     * Interleaves decoded labels with each constructor value; the body properties are left out.
     */
    override fun toString(): String = "${StringDecoder.decode(byteArrayOf(),140)
}$slotId${Base64Codec.decodeBase64Decrypt(byteArrayOf(),13)
}$title${StringDecoder.decode(byteArrayOf(),215)
}$description${StringDecoder.decode(byteArrayOf(),42)
}$adView${Base64Codec.decodeBase64Decrypt(byteArrayOf(),236)
}$priority${StringDecoder.decode(byteArrayOf(),116)
}$tags${Base64Codec.decodeBase64Decrypt(byteArrayOf(),210)
}$actionText${StringDecoder.decode(byteArrayOf(),181)
}$landingUrl${Base64Codec.decodeBase64Decrypt(byteArrayOf(),2)
}$image)"
}
