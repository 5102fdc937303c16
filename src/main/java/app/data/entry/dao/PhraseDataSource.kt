/*
 * Declares phrase lookups: single-phrase queries return a Phrase, or null when nothing matches,
 * and word queries return lists of word strings whose requested size is passed as count.
 */
package app.data.entry.dao

import app.data.model.Phrase

/**
 * Lookups for phrases and word lists.
 */
interface PhraseDataSource {

    fun getPhraseByCharacters(chars: String, category: String): Phrase?

    fun getPhraseByPinyin(pinyin: String, category: String): Phrase?

    fun getWordsEndingWith(chars: String, count: Int): List<String>

    fun getWordsStartingWith(chars: String, count: Int): List<String>

    fun getWordsContaining(chars: String, count: Int): List<String>

    fun getRandomWords(pinyin: String, count: Int): List<String>

    fun getRandomPhrase(): Phrase?

    fun getPhraseAt(word: String, category: String): Phrase?

    fun findPhrase(word: String, pinyin: String): Phrase?
}
