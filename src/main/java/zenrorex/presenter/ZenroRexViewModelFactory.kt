package zenrorex.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oooO00O0.oOOO0O0O.oo000oO

class ZenroRexViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ZenroRexViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            (ZenroRexViewModel() as T)
        } else {
            throw IllegalArgumentException(oo000oO.oo00oo0o(byteArrayOf(), 26))
        }
    }
}
