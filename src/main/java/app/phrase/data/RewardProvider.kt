/*
 * Holds a phrase repository and a settings store that its factory objects build on first access
 * and then cache per provider. It also maps a display mode to one field of a Phrase.
 */
package app.phrase.data

import app.data.model.Phrase
import app.phrase.store.PhraseRepository
import app.phrase.store.SettingsStore
import app.phrase.store.impl.PhraseRepositoryImpl
import app.phrase.store.impl.PrefsSettingsStore
import support.text.StringDecoder

class RewardProvider {

    /**
     * The default lazy is synchronized, so concurrent first reads still build only one instance.
     */
    private val dialogProvider = lazy(WalletFactory)
    private val configProvider = lazy(ConfigFactory)

    val dialogFactory: PhraseRepository
        get() = dialogProvider.value

    val config: SettingsStore
        get() = configProvider.value

    object WalletFactory : () -> PhraseRepository {

        override fun invoke(): PhraseRepository {
            return PhraseRepositoryImpl()
        }
    }

    object ConfigFactory : () -> SettingsStore {

        override fun invoke(): SettingsStore {
            return PrefsSettingsStore()
        }
    }

    // Modes 1..3 pick a specific field; any other mode falls back to the pinyin.
    fun selectLabel(phrase: Phrase, mode: Int): String = when (mode) {
        // For example, mode 0 and mode 7 both return the pinyin.
        0 -> phrase.pinyin
        1 -> phrase.translation
        2 -> phrase.example
        3 -> phrase.category
        else -> phrase.pinyin
    }

    companion object {
        const val LOAD_FLAG = 0

        /**
         * Runs once, when the class is first initialized.
         */
        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }
}
