/*
 * Shows a toast built from a custom layout whose root view is cast to TextView and given the text.
 */
package app.ui.toast

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.context.AppContextProvider
import cn.siandroidlu.gdctsoptic.yj.R

object ToastHelper {

    /**
     * Created on first use and bound to the main looper, so work posted to it runs on the UI
     * thread.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun showToast(text: CharSequence?) {
        // Null text shows nothing.
        if (text != null) {
            val toast = Toast(AppContextProvider.getAppContext())
            val view = LayoutInflater.from(AppContextProvider.getAppContext()).inflate(
                R.layout.l5g,
                null
            )
            (view as TextView).setText(text)
            toast.setView(view)
            toast.setDuration(0)
            toast.setGravity(17, 0, 0)
            toast.show()
        }
    }
}
