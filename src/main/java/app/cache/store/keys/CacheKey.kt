/*
 * Immutable key; generated equals and hashCode compare key, tag and level.
 */
package app.cache.store.keys

data class CacheKey(
    val key: String,
    val tag: String,
    val level: Int
)
