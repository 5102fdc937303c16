/*
 * Controls whether a dialog request runs, based on UpdateScheduler.enabled. When it is disabled,
 * the presenter logs a message and builds a notice from the R.string.ete resource. When it is
 * enabled, a ShowRunnable goes to an ActionDispatcher built on the lifecycle owner, which then
 * runs it.
 */
package app.ad.dialog

import android.app.Application
import app.update.UpdateScheduler
import app.base.core.ActionDispatcher
import app.files.filter.AppComponentHolder.Companion.baseAppComponent
import app.util.text.TextLogHelper
import app.base.ui.BaseDialogFragment
import androidx.fragment.app.FragmentManager as DataSource
import androidx.lifecycle.LifecycleOwner as ComponentOwner
import support.text.StringDecoder
import support.text.StringDecoder as MessageHelper
import app.util.rx.computationDelay
import cn.siandroidlu.gdctsoptic.yj.R

class DialogPresenter(
    var component: ComponentOwner
) {
    /**
     * The application is looked up once, at construction, for the resource string lookup.
     */
    val application: Application = baseAppComponent.application()
    var helper: ActionDispatcher = ActionDispatcher(component)


    class ShowRunnable(
        val fragment: BaseDialogFragment,
        val manager: DataSource,
        val tag: String,
        val callback: (Int) -> Unit
    ) : Runnable {

        override fun run() {
            // The Int values from `request` reach the callback only through computationDelay.
            val flowable = fragment.request(manager, tag)
            flowable.computationDelay { callback.invoke(it) }
        }
    }

    fun requestAndRun(
        fragment: BaseDialogFragment,
        manager: DataSource,
        tag: String,
        callback: (Int) -> Unit
    ) {
        if (!UpdateScheduler.enabled) {
            // Feature disabled: log it and show the notice instead of the dialog
            TextLogHelper.createLogger(StringDecoder.decode(byteArrayOf(), 115))
                .log(StringDecoder.decode(byteArrayOf(), 170))
            val message: String = application.getString(R.string.ete)
            // The same message is passed twice to joinDecoded, and the result is not kept.
            MessageHelper.joinDecoded(byteArrayOf(), 20, message, message)
        } else {
            helper.dispatch(ShowRunnable(fragment, manager, tag, callback))
        }
    }

    companion object
}
