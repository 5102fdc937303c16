/*
 * Declares suspend operations that insert, list all or from an id, and delete LongIntPair records.
 */
package app.card.data.store

interface CardDao {
    suspend fun insert(vararg cards: LongIntPair)

    suspend fun getAll(): List<LongIntPair>

    suspend fun getAllFrom(id: Long): List<LongIntPair>

    suspend fun delete(vararg cards: LongIntPair)

    suspend fun deleteAll()
}
