/*
 * On each call, returns the phrase DAO of the lazily created PhraseDatabase, typed as Any?.
 */
package app.phrase.store.impl

import com.mc.cpyr.module_phrase.db.PhraseDatabase

object PhraseDatabaseProvider : () -> Any? {
    override fun invoke(): Any? {
        return PhraseDatabase.lazyDatabase.value.phraseDao()
    }
}
