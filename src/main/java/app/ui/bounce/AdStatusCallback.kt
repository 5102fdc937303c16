/*
 * Shared countdown state: BaseFragment sets remaining and finished and posts events, while
 * saveRemaining and loadSavedTime store and read remaining in MMKV under one key and mirror it
 * into savedTime.
 */
package app.ui.bounce

import app.storage.prefs.MmkvStore
import app.text.codec.Base64Codec
import support.text.StringDecoder as oo000oO
import androidx.lifecycle.MutableLiveData

object AdStatusCallback {
    var finished = false
    var remaining = 0L
    lateinit var loader: AdLoader
    var savedTime = 0L
    val events = MutableLiveData<String>()
    val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    fun saveRemaining() {
        // Subscriptions held in disposable are cleared before remaining is read and stored.
        disposable.clear()
        val remainingTime = remaining
        MmkvStore.getInstance().mmkv.encode(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 137), remainingTime)
        savedTime=remainingTime
    }
    fun loadSavedTime():Long {
        savedTime=MmkvStore.getInstance().mmkv.decodeLong(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 137), 0L)
        return savedTime
    }
}
