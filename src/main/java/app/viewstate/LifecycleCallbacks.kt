/*
 * Declares callbacks for create, destroy, pause, resume and interactivity, plus save, restore and
 * prepare steps given an AdRequest and show and hide steps given a MediaRecord.
 */
package app.viewstate

import android.content.Context
import app.ad.display.model.AdRequest

interface LifecycleCallbacks {
    fun onCreate()

    fun onDestroy()

    fun onPause()

    fun onResume()

    fun onSave(
        context: Context,
        request: AdRequest
    )

    fun onRestore(
        context: Context,
        request: AdRequest
    )

    fun onShow(
        context: Context,
        target: MediaRecord
    )

    fun setInteractive(enable: Boolean)

    fun onHide(
        context: Context,
        target: MediaRecord
    )

    fun onPrepare(
        context: Context,
        request: AdRequest
    )
}
