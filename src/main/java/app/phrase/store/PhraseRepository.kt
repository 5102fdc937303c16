/*
 * Declares the phrase lookups: a random phrase, one phrase chosen by a type code, a suspending
 * access check and a word list capped by a count.
 */
package app.phrase.store

import app.data.model.Phrase

interface PhraseRepository {

    fun getDao(): Phrase?

    fun queryPhrase(
        type: Int,
        text: String,
        partialText: String,
        freq: Float
    ): Phrase?

    suspend fun requestAccess(text: String, searchKey: String): Boolean

    fun listPhrases(
        type: Int,
        text: String,
        limitCount: Int,
        freq: Float
    ): List<String>?
}
