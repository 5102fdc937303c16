/*
 * Holds back a dialog's result while an ad plays, then delivers it and closes once the ad reports
 * a finishing status. When shouldDeferResult() is true, onResult stores the result in
 * pendingResult rather than passing it on. dismissAllowingStateLoss then launches the ad instead
 * of closing. Ad statuses at ordinal 6 or 7 clear pendingEnabled, re-send the stored result
 * through onResult so it reaches super, and close the dialog. The window uses a transparent
 * background and an 0.8 dim.
 */
package app.pop.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.base.ui.dialog.common.DialogBuilder
import app.config.pool.EventDispatcher
import app.events.AdDialogLauncher
import app.pop.PopState
import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

abstract class BasePopDialog<T> : DialogBuilder<T>() {
    /**
     * Result captured while deferral is active; it is only delivered from the ad callback.
     */
    var pendingResult: T? = null
    /**
     * Cleared just before the stored result is re-sent, so that second onResult call reaches super
     * instead of being stored again.
     */
    var pendingEnabled: Boolean = true

    abstract fun shouldDeferResult(): Boolean

    override fun onResult(result: T) {
        // If deferral applies but pendingEnabled is already false, the result goes straight to
        // super.
        if (shouldDeferResult() && pendingEnabled) {
            pendingResult = result
            return
        }
        super.onResult(result)
    }

    override fun backgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun dismissAllowingStateLoss() {
        if (shouldDeferResult()) {
            // While deferring, the dialog stays open until the ad callback closes it; statuses
            // other than 6 and 7 leave it open.
            AdDialogLauncher.show(StringDecoder.decode(byteArrayOf(), 99),
                childFragmentManager,
            ) { status: AdStatus ->
                // Matched by position: 3 logs the pop type, 6 and 7 release the held result and close
                when (status.ordinal) {
                    3 -> {
                        val state = PopState
                        // Nothing is logged for EMPTY; ANSWER is sent as a paired message, and any
                        // other type is dispatched with its value placed between two decoded
                        // strings.
                        if (state.popType != PopType.EMPTY) {
                            if (state.popType == PopType.ANSWER){
                                TextLogHelper.sendPairMessage(StringDecoder.decode(byteArrayOf(), 12), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 30), TextLogHelper.appendBytesOnly(byteArrayOf(), 53, StringBuilder(StringDecoder.decode(byteArrayOf(), 87)).append(state.popType.value)))
                            }else {
                                EventDispatcher.dispatch(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 89) + state.popType.value + StringDecoder.decode(byteArrayOf(), 72))
                            }
                        }
                    }

                    6 -> {
                        pendingEnabled = false
                        val r = pendingResult
                        if (r != null) {
                            onResult(r)
                        }
                        // Goes straight to the parent dismissal, so this override's ad branch is
                        // not entered again.
                        super.dismissAllowingStateLoss()
                    }

                    7 -> {
                        pendingEnabled = false
                        val r = pendingResult
                        if (r != null) {
                            onResult(r)
                        }
                        super.dismissAllowingStateLoss()
                    }

                    else -> Unit
                }
            }
        }
        else {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val w = dialog?.window
        val lp = w?.attributes
        lp?.let {
            it.dimAmount = 0.8f
            lp
        }
        if (w != null) {
            // The changed attributes are assigned back so the window applies the new dim amount.
            w.attributes = lp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dialogWidth(): Int = -1

    override fun dialogHeight(): Int = -1

}
