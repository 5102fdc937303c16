package app.ui.bounce

import app.cache.store.MmkvStore
import app.text.codec.Base64Codec
import oooO00O0.oOOO0O0O.oo000oO
import oooO00O0.oOOo0oO0.oO0oo00O_2

object AdStatusCallback {
    var finished = false
    var remaining = 0L
    lateinit var loader: AdLoader
    var savedTime = 0L
    val events = oO0oo00O_2<String>()
    val disposable = oOoOO0O.oO0OOo0.oO0OOo0.oo00o00O.oO0OOo0()
    fun saveRemaining() {
        disposable.oo00o00O()
        val remainingTime = remaining
        MmkvStore.getInstance().version.encode(oo000oO.oo00oo0o(byteArrayOf(), 180), remainingTime)
        savedTime=remainingTime
    }
    fun loadSavedTime():Long {
        savedTime=MmkvStore.getInstance().version.decodeLong(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 137), 0L)
        return savedTime
    }
}
