/*
 * Handles the copy button by reporting an event with the dialog's message, then dismissing the
 * dialog.
 */
package app.ui.settingsdialog

import android.view.View
import app.scenes.entry.SceneEntry
import app.text.codec.Base64Codec

class CopyClickListener(
    val dialog: SettingsDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws before dismissing if message is null, because of the !! on it.
        SceneEntry.instance.reportEvent(dialog.message!!,Base64Codec.decodeBase64Decrypt(byteArrayOf(), 255))
        dialog.dismiss()
    }
}
