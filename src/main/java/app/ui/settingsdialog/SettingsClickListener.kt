/*
 * Handles the settings button. It builds an intent whose data is a URI naming this app's package
 * and starts it from the application context. It then reports an event with the dialog's message
 * and dismisses the dialog.
 */
package app.ui.settingsdialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.files.filter.AppComponentHolder
import app.context.AppContextProvider
import app.scenes.entry.SceneEntry
import app.text.codec.Base64Codec
import support.text.StringDecoder

class SettingsClickListener(
    val dialog: SettingsDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 114))
        // Needed because the activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = Uri.fromParts(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 215), AppComponentHolder.baseAppComponent.context().packageName, null)
        intent.setData(uri)
        AppContextProvider.getAppContext().startActivity(intent)
        // Throws after the activity has started if message is null.
        SceneEntry.instance.reportEvent(dialog.message!!, StringDecoder.TextDecoder(byteArrayOf(), 9))
        dialog.dismiss()
    }

}
