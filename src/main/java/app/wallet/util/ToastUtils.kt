/*
 * Shows custom Toasty toasts from the application context that AppComponentHolder provides, so
 * callers need no Activity. The four functions differ only in where the message comes from, which
 * icon drawable they use and which tint colour they apply. All of them share the text colour, the
 * short length and the enabled icon and tint.
 */
package app.wallet.util

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import cn.siandroidlu.gdctsoptic.yj.R

import app.files.filter.AppComponentHolder
import app.text.codec.Base64Codec
import es.dmoral.toasty.Toasty

object ToastUtils {

    fun showToastResId(value: Int) {
        AppComponentHolder.baseAppComponent.application().let {
            // The string resource is resolved first, and an unknown id throws from getString.
            // After the icon come the tint colour, the text colour, length 0 (short), show icon
            // and apply tint.
            Toasty.custom(
                it,
                it.getString(value),
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.ccb
                ),
                ContextCompat.getColor(it, R.color.r3z),
                ContextCompat.getColor(it, R.color.cxq),
                0,
                true,
                true
            )
                .show()
        }
    }

    fun showToast(value: String?) {
        AppComponentHolder.baseAppComponent.application().let {
            Toasty.custom(
                it,
                value ?: Base64Codec.decodeBase64Decrypt(byteArrayOf(), 129),
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.ccb
                ),
                ContextCompat.getColor(it, R.color.r3z),
                ContextCompat.getColor(it, R.color.cxq),
                0,
                true,
                true
            )
                .show()
        }
    }

    fun showSuccessToast(value: String) {
        AppComponentHolder.baseAppComponent.application().let {
            // Success variant, with its own icon and tint colour.
            Toasty.custom(
                it,
                value,
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.aod
                ),
                ContextCompat.getColor(it, R.color.fff),
                ContextCompat.getColor(it, R.color.cxq),
                0,
                true,
                true
            )
                .show()
        }
    }

    fun showErrorToast(value: String) {
        AppComponentHolder.baseAppComponent.application().let {
            // Error variant, with its own icon and tint colour.
            Toasty.custom(
                it,
                value,
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.iz_
                ),
                ContextCompat.getColor(it, R.color.cwp),
                ContextCompat.getColor(it, R.color.cxq),
                0,
                true,
                true
            )
                .show()
        }
    }
}
