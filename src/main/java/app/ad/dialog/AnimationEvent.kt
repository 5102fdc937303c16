package app.ad.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/** Keeps the back key from closing the dialog. */
class AnimationEvent : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
