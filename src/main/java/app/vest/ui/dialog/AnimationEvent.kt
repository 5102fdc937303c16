/*
 * Click handler for BaseFragment's confirm button: it logs an event, posts result -1 to the
 * dialog's observer, then dismisses the dialog without state checks.
 */
package app.vest.ui.dialog

import android.view.View
import app.config.pool.EventDispatcher
import support.text.StringDecoder

class AnimationEvent(val fragment: BaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.onEvent(
            StringDecoder.decode(
                byteArrayOf(),
                144,
            ),
        )
        fragment.postResult(-1)
        fragment.dismissAllowingStateLoss()

    }
}
