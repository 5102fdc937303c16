/*
 * Base view model holding a decoded tag string and a mutable LiveData of HomeStateSnapshot values.
 */
package app.home.viewmodel

import app.mvvm.base.BaseViewModel
import support.text.StringDecoder as oo000oO
import androidx.lifecycle.MutableLiveData

class HomeViewModelBase : BaseViewModel() {
    val tag = oo000oO.oo00oo0o(byteArrayOf(), 6)

    var stateLiveData = MutableLiveData<HomeStateSnapshot>()
}
