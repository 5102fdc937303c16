package app.home.viewmodel

import app.mvvm.base.BaseViewModel
import oooO00O0.oOOO0O0O.oo000oO
import oooO00O0.oOOo0oO0.oO0oo00O_2

class HomeViewModelBase : BaseViewModel() {
    val tag = oo000oO.oo00oo0o(byteArrayOf(), 6)

    var stateLiveData = oO0oo00O_2<HomeStateSnapshot>()
}
