/*
 * Holds only the key of a cache entry.
 */
package app.kit.cache.core

class CacheResult(val key: String)
