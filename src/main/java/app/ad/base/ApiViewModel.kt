/*
 * Runs suspend blocks in the view model's scope, printing and swallowing any Throwable they throw.
 */
package app.ad.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {

    fun <T> launch(block: suspend () -> T) = viewModelScope.launch {
        try {
            block.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
