/*
 * Reports an exit through AppContextProvider and then dismisses the money-task dialog with a plain
 * dismiss.
 */
package app.dialog.handlers

import android.view.View
import app.storage.prefs.AppContextProvider
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppContextProvider.reportExit()
        dialog.dismiss()
    }
}
