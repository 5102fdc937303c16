/*
 * Declares a banner adapter typed for nullable CacheKey items; apart from the base class, it only
 * runs a constructor-time block.
 */
package app.purse.card

import app.base.core.common.kit.ui.adapter.AppBannerAdapter
import app.cache.store.keys.CacheKey
import app.text.codec.Base64Codec
import com.mc.cpyr.util.input.InputChangeListener

class PurseCardItem :
    AppBannerAdapter<CacheKey?>() {

    init {
        // Both results are discarded.
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 194)
        InputChangeListener<Any>()
    }
}
