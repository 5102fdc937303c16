/*
 * Reacts to ad state changes for a BatteryFragment: it logs each status, then branches on the
 * status ordinal to restyle the view or post a negative result code to the fragment's result
 * reporter, showing a dialog in two of the branches.
 */
package app.about.feedback

import android.graphics.drawable.ColorDrawable
import app.ad.display.AdState
import app.media.model.Callback
import app.files.filter.CrashReporter
import app.base.common.env.config.isLogLevelEnabled
import app.base.kit.view.ext.removeFromParent
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as TextDecoder

class FeedbackStateHandler<T>(val holder: BatteryFragment) : Callback<Any?> {
    override fun accept(o: Any?) {
        val state: AdState<*> = o as AdState<*>
        if (isLogLevelEnabled(1)) {
            CrashReporter.debug(TextDecoder.decode(byteArrayOf(), 14) + state.status)
        }
        // Matching on ordinal ties each branch to the enum's declaration order, so reordering
        // AdState's status values changes which branch runs; unlisted ordinals do nothing.
        when (state.status.ordinal) {
            3 -> {
                val backgroundView = holder.binding.backgroundView
                // ColorDrawable(-1) is opaque white, since -1 is 0xFFFFFFFF as an ARGB int.
                backgroundView.setBackgroundDrawable(ColorDrawable(-1))
                removeFromParent(holder.binding.iconView)
            }
            4 -> BatteryFragment.resultReporter(holder).postResult(-1)
            6 -> {
                BatteryFragment.resultReporter(holder).postResult(-3)
                BatteryFragment.showDialog(holder)
            }
            7 -> {
                if (isLogLevelEnabled(3)) {
                    CrashReporter.logError(StringCipher.decode(byteArrayOf(), 101).toString())
                }
                BatteryFragment.resultReporter(holder).postResult(-2)
                BatteryFragment.showDialog(holder)
            }
            else -> {
            }
        }
    }
}
