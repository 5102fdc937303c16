/*
 * Confirms the password dialog. When the typed text equals the decoded string, it stores true
 * under task.key in the task's MMKV and opens the console; otherwise it does nothing.
 */
package app.console.fragment.ui.prompt

import android.content.DialogInterface
import android.widget.EditText
import support.text.StringDecoder

class PromptConfirmListener(val task: PasswordPromptTask, val edit: EditText) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (edit.text.toString() == StringDecoder.decode(byteArrayOf(), 1)) {
            task.mmkv.encode(task.key, true)
            task.openConsole()
        }
    }
}
