package app.card.data.store

data class LongIntPair(val key: Long, val slot: Int) {
    var cachedHash: Int? = null
}
