/*
 * Builds a cancelable AlertDialog from an inflated custom layout, shows it, and makes the layout's
 * button cancel that same dialog, alongside back-press and outside-tap dismissal.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import support.text.StringDecoder as Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R

object CancelDialog {
    fun show(context: Context) {

        val customLayout = View.inflate(context, R.layout.s27, null)
        // Throws before any dialog is built when the layout has no such button.
        val cancel = customLayout.findViewById<Button>(R.id.mhv)
            ?: throw NullPointerException(Base64Codec.decode(byteArrayOf(), 127))

        val builder = AlertDialog.Builder(context).apply {
            setView(customLayout)
            setCancelable(true)
        }

        val dialog = builder.create()

        dialog.show()
        cancel.setOnClickListener { dialog.cancel() }
    }
}
