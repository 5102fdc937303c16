package app.startup

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as oo000oO

object AppLauncher {

    // Eagerly decodes string constants; the results are not used.
    init {
        oo000oO.oo00oo0o(byteArrayOf(), 242)
        oo000oO.oo00oo0o(byteArrayOf(), 31)
        StringCipher.decode(byteArrayOf(), 142)
        oo000oO.oo00oo0o(byteArrayOf(), 170)
        StringCipher.decode(byteArrayOf(), 27)
        oo000oO.oo00oo0o(byteArrayOf(), 53)
        oo000oO.oo00oo0o(byteArrayOf(), 138)
        StringCipher.decode(byteArrayOf(), 165)
        StringCipher.decode(byteArrayOf(), 16)
        oo000oO.oo00oo0o(byteArrayOf(), 172)
        StringCipher.decode(byteArrayOf(), 169)
        StringCipher.decode(byteArrayOf(), 8)
        oo000oO.oo00oo0o(byteArrayOf(), 148)
        oo000oO.oo00oo0o(byteArrayOf(), 182)
        oo000oO.oo00oo0o(byteArrayOf(), 57)
        oo000oO.oo00oo0o(byteArrayOf(), 0)
        StringCipher.decode(byteArrayOf(), 101)
        oo000oO.oo00oo0o(byteArrayOf(), 189)
        oo000oO.oo00oo0o(byteArrayOf(), 56)
        oo000oO.oo00oo0o(byteArrayOf(), 99)
        StringCipher.decode(byteArrayOf(), 205)
        StringCipher.decode(byteArrayOf(), 211)
        oo000oO.oo00oo0o(byteArrayOf(), 106)
        StringCipher.decode(byteArrayOf(), 171)
        StringCipher.decode(byteArrayOf(), 217)
        StringCipher.decode(byteArrayOf(), 220)
        StringCipher.decode(byteArrayOf(), 102)
        StringCipher.decode(byteArrayOf(), 108)
        oo000oO.oo00oo0o(byteArrayOf(), 241)
    }

    fun openHome() {
        val context = AppComponentHolder.baseAppComponent.context
        val intent = Intent(oo000oO.oo00oo0o(byteArrayOf(), 19))
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
