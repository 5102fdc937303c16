/*
 * Base ViewModel that gets the application context from a global component holder and calls the
 * open stop hook when the ViewModel is cleared.
 */
package app.base.framework.platform.arch.viewmodel.core

import android.content.Context
import androidx.lifecycle.ViewModel
import app.files.filter.AppComponentHolder

abstract class ViewModelBase : ViewModel() {

    fun appContext(): Context = AppComponentHolder.baseAppComponent.context()

    open fun stop() {}

    override fun onCleared() {
        stop()
    }
}
