/*
 * Shared dialog click listener that ignores every button press.
 */
package app.ui.clean

import android.content.DialogInterface

object NoopDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
