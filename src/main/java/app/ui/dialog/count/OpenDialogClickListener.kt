/*
 * Sign-button listener that reports two events and then shows an ad dialog in the fragment's child
 * fragment manager.
 */
package app.ui.dialog.count

import android.view.View
import app.config.pool.EventDispatcher as EventReporter
import support.text.StringDecoder
import support.text.StringDecoder as Base64Codec
import app.events.AdDialogLauncher

class OpenDialogClickListener(private val fragment: SignInDialogFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            EventReporter.report(Base64Codec.decode(byteArrayOf(), 87))
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 0))
            // The AdStatusHandler built here is bound to the same fragment, so its status
            // callbacks can change that fragment's dismiss flag.
            AdDialogLauncher.show(
                Base64Codec.decode(byteArrayOf(), 236),
                fragment.childFragmentManager,
                AdStatusHandler(fragment)
            )

        }
    }
