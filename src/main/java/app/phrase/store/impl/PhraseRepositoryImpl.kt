/*
 * PhraseRepositoryImpl answers phrase queries by sending them to a PhraseDataSource. That source
 * comes from PhraseDatabaseProvider through a lazy holder, and currentDao casts it on every call.
 * In both queryPhrase and listPhrases, type codes 1 to 3 pick specific DAO queries and any other
 * code goes to a default query.
 */
package app.phrase.store.impl

import app.data.entry.dao.PhraseDataSource
import app.data.model.Phrase
import app.phrase.store.PhraseRepository
import app.text.codec.Base64Codec
import common.util.lazy.support.LazyFactory

class PhraseRepositoryImpl : PhraseRepository {

    /**
     * Keeps the provider behind LazyFactory.lazyValue, and currentDao reads it through value and
     * casts it to PhraseDataSource.
     */
    val databaseHolder = LazyFactory.lazyValue(PhraseDatabaseProvider)

    companion object {
        init {
            // 类加载时执行一次解码，结果未使用
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 17)
        }
    }

    // ── 获取当前分党Dao ──────────────────────────────────────────
    fun currentDao(): PhraseDataSource = databaseHolder.value as PhraseDataSource

    /**
     * Passes the call straight to getRandomPhrase, so a null from the DAO reaches the caller
     * unchanged.
     */
    override fun getDao(): Phrase? {
        return currentDao().getRandomPhrase()
    }

    /**
     * For example, type 2 calls getPhraseByCharacters(text, partialText), while type 0 or type 7
     * both end up in findPhrase.
     */
    override fun queryPhrase(
        type: Int,
        text: String,
        partialText: String,
        freq: Float
    ): Phrase? = when (type) {
        1 -> currentDao().getPhraseByPinyin(text, partialText)
        2 -> currentDao().getPhraseByCharacters(text, partialText)
        3 -> currentDao().getPhraseAt(text, partialText)
        else -> currentDao().findPhrase(text, partialText)
    }

    /**
     * Always returns true without looking at text or searchKey.
     */
    override suspend fun requestAccess(text: String, searchKey: String): Boolean = true

    /**
     * Returns a non-null List, which is narrower than the interface's nullable type. Type 1 calls
     * getWordsEndingWith, 2 getRandomWords, 3 getWordsContaining, and any other value
     * getWordsStartingWith, each with limitCount.
     */
    override fun listPhrases(
        type: Int,
        text: String,
        limitCount: Int,
        freq: Float
    ): List<String> = when (type) {
        1 -> currentDao().getWordsEndingWith(text, limitCount)
        2 -> currentDao().getRandomWords(text, limitCount)
        3 -> currentDao().getWordsContaining(text, limitCount)
        else -> currentDao().getWordsStartingWith(text, limitCount)
    }
}
