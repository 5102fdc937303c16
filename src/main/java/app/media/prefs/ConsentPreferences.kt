package app.media.prefs

import com.tencent.mmkv.MMKV

/** The user's stored privacy consent. */
class ConsentPreferences private constructor() {

    /** The consent record, null while the user has not consented. */
    val consentRecord = Record(KEY_CONSENT_RECORD)

    /** Records that the user agreed at [millis]. */
    fun setConfirmedAt(millis: Long) {
        MMKV.defaultMMKV().encode(KEY_CONSENT_RECORD, millis.toString())
    }

    class Record(private val key: String) {
        fun get(): String? = MMKV.defaultMMKV().decodeString(key, null)
    }

    companion object {
        private const val KEY_CONSENT_RECORD = "consent_record"

        private val shared by lazy { ConsentPreferences() }

        @JvmStatic
        fun getInstance(): ConsentPreferences = shared
    }
}
