/*
 * Stores one UserAccount as JSON text in a key-value store and reads it back. Both methods get the
 * storage key from the same decode call, so whatever saveConfig writes is what loadConfig reads.
 */
package app.redpack.config

import app.files.filter.AppComponentHolder
import app.base.kit.core.storage.kv.KeyValueStore as Checks
import account.info.UserAccount
import support.text.StringDecoder as Base64Codec
import com.google.gson.Gson
import support.text.StringDecoder

object ConfigStore {
    init {
        // The decoded values are not used
        StringDecoder.decode(byteArrayOf(), 134)
        Base64Codec.decode(byteArrayOf(), 151)
        Base64Codec.decode(byteArrayOf(), 201)
    }
    fun loadConfig(): UserAccount? {
        val json = Checks.read(StringDecoder.decode(byteArrayOf(), 140))
        // Any exception thrown while parsing is printed and turned into a null result instead of
        // being passed on.
        return try {
            Gson().fromJson(json, UserAccount::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveConfig(config: UserAccount) {
        val key = Base64Codec.decode(byteArrayOf(), 140)
        // A config that is already a CharSequence is stored as its own text. Anything else is
        // turned into JSON with the shared Gson instance.
        val json = if ((config as Any) is CharSequence) config.toString() else AppComponentHolder.baseAppComponent.gson.toJson(config)
        Checks.write(key, json)
    }
}
