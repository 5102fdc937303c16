package app.home.viewmodel

import oooO00O0.oOOo0oO0.oO0oo00O_2

object SharedFloats {
    var floatLiveData = oO0oo00O_2<Float>()
}
