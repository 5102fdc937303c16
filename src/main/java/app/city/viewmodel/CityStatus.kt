/*
 * Process-wide LiveData flag about a located city; it holds no value until set.
 */
package app.city.viewmodel

import androidx.lifecycle.MutableLiveData

object CityStatus {
    val locatedCity = MutableLiveData<Boolean>()
}
