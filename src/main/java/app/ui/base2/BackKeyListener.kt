/*
 * Consumes Back key events whose repeat count is zero, so a dialog using this listener is not
 * dismissed by Back.
 */
package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent

object BackKeyListener: DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (event.repeatCount == 0) {   //不处理连续事件
                //拦截返回键
                return true
            }
        }
        // Returning false lets the dialog handle held-key repeats and all other keys as usual.
        return false
    }
}
