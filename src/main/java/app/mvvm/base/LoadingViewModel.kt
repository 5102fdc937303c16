/*
 * Carries closeEvent, which finishes the host on true, and loadingData, whose flag and label drive
 * loading display.
 */
package app.mvvm.base

import app.core.CoreViewModel
import app.option.NamedFlag
import androidx.lifecycle.MutableLiveData

abstract class LoadingViewModel : CoreViewModel() {
    val closeEvent = MutableLiveData<Boolean>()
    val loadingData = MutableLiveData<NamedFlag>()
}
