/*
 * Shows a fixed-size dialog with a title, a message and two buttons. The view is inflated from
 * DialogBinding and its text is filled from string arguments when they are present. Each button
 * gets a listener that holds this dialog, reads its message and dismisses it on click.
 */
package app.ui.settingsdialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.files.filter.AppComponentHolder
import app.base.ui.BaseDialogFragment
import app.base.drawable.AdLoader
import app.text.codec.Base64Codec
import app.ui.binding2.DialogBinding
import support.text.StringDecoder

class SettingsDialog : BaseDialogFragment() {

    lateinit var binding: DialogBinding

    /**
     * Read by both click listeners, which throw if it is null. It starts empty, and nothing shown
     * here fills it from arguments.
     */
    var message:String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        binding = DialogBinding.inflate(inflater, container, false)
        val title = arguments?.getString(StringDecoder.TextDecoder(byteArrayOf(), 187))
        // A missing argument or bundle leaves the layout's own text unchanged.
        title?.let { binding.titleView.text = it }
        val msg = arguments?.getString(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 153))
        msg?.let { binding.messageView.text = it }
        binding.settingsButton.setOnClickListener(SettingsClickListener(this))
        binding.copyButton.setOnClickListener(CopyClickListener(this))
        return binding
    }

    override fun createBackground(): Drawable {
        return AdLoader(context,0)
    }

    /**
     * Rounds 311dp to the nearest pixel by adding 0.5 before truncating. At density 1.5 this gives
     * 466.5 + 0.5 = 467.
     */
    override fun getDialogWidth(): Int {
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 311dp converted to pixels
        return (311F * resources.displayMetrics.density + 0.5F).toInt()
    }

    /**
     * Same rounding for 361dp. At density 2 this gives 722.5, which truncates to 722.
     */
    override fun getDialogHeight(): Int {
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 361dp converted to pixels
        return (361F * resources.displayMetrics.density + 0.5F).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded when the class loads; the results are not kept.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 43)
            StringDecoder.TextDecoder(byteArrayOf(), 21)
        }
    }

}
