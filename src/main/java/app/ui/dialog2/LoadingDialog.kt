/*
 * Centred, wrap-content loading dialog with an optional message label. setMessage always stores
 * the text but can only touch the TextView once onCreate has inflated the layout. onCreate then
 * replays the stored text, so a message set before the first show still appears.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.siandroidlu.gdctsoptic.yj.R

class LoadingDialog(context: Context): Dialog(context, R.style.lgp) {

    @JvmField
    var messageView: TextView? = null
    @JvmField
    var  messageText: String? = null

    fun setMessage(message: String?) {
        messageText = message

        if (messageView != null) {
            val visibility: Int

            // Null or empty text sets the label to GONE, so it takes no space. Any other text is
            // written to the label and shown.
            if (!TextUtils.isEmpty(message)) {
                visibility = View.VISIBLE
                messageView!!.text = message
            } else {
                visibility = View.GONE
            }
            messageView!!.visibility = visibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Wrap-content size and centre gravity shrink the dialog window to its content.
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
            }
        }


        // messageView stays null until this inflate runs, which is why setMessage checks it.
        val contentView = View.inflate(context, R.layout.p4y, null)
        messageView = contentView.findViewById(R.id.xbp)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        setContentView(contentView,layoutParams)



        setMessage(messageText)
    }

}
