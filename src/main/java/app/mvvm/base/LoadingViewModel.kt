package app.mvvm.base

import app.core.CoreViewModel
import app.option.NamedFlag
import oooO00O0.oOOo0oO0.oO0oo00O_2

abstract class LoadingViewModel : CoreViewModel() {
    val closeEvent = oO0oo00O_2<Boolean>()
    val loadingData = oO0oo00O_2<NamedFlag>()
}
