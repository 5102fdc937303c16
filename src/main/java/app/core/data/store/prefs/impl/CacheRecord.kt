/*
 * A key with the timestamp that syncTimestamp wrote under it.
 */
package app.core.data.store.prefs.impl

class CacheRecord(val key: String, val timestamp: Long)
