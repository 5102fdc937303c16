/*
 * ViewModel holding shareEvent, a mutable LiveData of AwardEvent<String> values.
 */
package app.weather.share.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.base.common.data.result.AwardEvent

class ShareViewModel : ViewModel() {
    val shareEvent = MutableLiveData<AwardEvent<String>>()
}
