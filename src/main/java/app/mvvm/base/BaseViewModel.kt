package app.mvvm.base

import app.option.NamedFlag
import oOOOoO0o.oO0OOo0.oo0o00Oo_2
import oooO00O0.oO000O00.oO0OOo0
import oooO00O0.oOOo0oO0.oO0oo00O_2

abstract class BaseViewModel : LoadingViewModel() {
    val finishEvent = oO0oo00O_2<Boolean>()

    val loadingState = oO0oo00O_2<NamedFlag>()

    fun showLoading(msg: String) {
        loadingState.oooOoOOo(NamedFlag(true, msg))
    }

    fun hideLoading() {
        loadingState.oooOoOOo(NamedFlag(false, ""))
    }

    private val handlerLazy by lazy {
        oO0OOo0.oooOoOOo(this@BaseViewModel)
    }

    val loadingHandler: oo0o00Oo_2 get() = handlerLazy
}
