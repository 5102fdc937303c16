package app.card.data.store

interface CardDao {
    suspend fun insert(vararg cards: CardRecord)

    suspend fun getAll(): List<CardRecord>

    suspend fun getAllFrom(id: Long): List<CardRecord>

    suspend fun delete(vararg cards: CardRecord)

    suspend fun deleteAll()
}
