/*
 * Pairs a Long key with an Int slot; cachedHash stays outside equality.
 */
package app.card.data.store

data class LongIntPair(@JvmField val key: Long, @JvmField val slot: Int) {
    @JvmField
    var cachedHash: Int? = null
}
