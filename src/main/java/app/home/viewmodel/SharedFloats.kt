/*
 * Singleton holding a float LiveData that any caller can read or replace.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData

object SharedFloats {
    var floatLiveData = MutableLiveData<Float>()
}
