package app.console.fragment.ui.prompt

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.text.codec.Base64Codec
import app.console.fragment.ui.ConsoleFragment
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder as oo000oO

/**
 * From the [delay]th run on, shows a password prompt while the flag stored under [key]
 * is not set in MMKV; once it is set, opens the console instead.
 */
class PasswordPromptTask(val activity: FragmentActivity) : Runnable {
    /**
     * Counts calls to run; it is incremented before the check, so with delay 8 the first seven
     * runs return early and the eighth and later ones continue.
     */
    var counter : Int = 0
    val key = oo000oO.oo00oo0o(byteArrayOf(), 0)
    val delay : Int = 8
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Holds one dialog across runs, so later runs reshow it when hidden instead of building
     * another.
     */
    var dialog : AlertDialog? = null

    fun openConsole() {
        // The result stream is subscribed with an empty handler, so results are ignored.
        ConsoleFragment().showForResult(activity.supportFragmentManager, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 28))
            .subscribeBy(onNext = {})
    }

    override fun run() {
        this.counter++
        if (counter < delay) return
        // Stops before any dialog work once the activity is destroyed.
        if (activity.isDestroyed) return
        // decodeBool gives false for an absent key, so a missing flag counts as not set.
        if (!mmkv.decodeBool(key)) {
            if (dialog == null) {
                val edit = EditText(activity)
                edit.hint = oo000oO.oo00oo0o(byteArrayOf(), 137)
                edit.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Caps entry at 20 characters.
                edit.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(20)
                )
                // The confirm listener receives this task and the field.
                dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 54))
                    .setView(edit)
                    .setPositiveButton(
                        oo000oO.oo00oo0o(byteArrayOf(), 102),
                        PromptConfirmListener(this, edit)
                    )
                    .create()
                dialog!!.show()
            } else if (!dialog!!.isShowing) dialog!!.show()
        } else {
            openConsole()
        }
    }
}
