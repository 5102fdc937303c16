/*
 * Keeps a response timestamp, an update time and a response status in a shared DataStore, and also
 * holds the status in memory and in StatusCache. Status reads and writes are serialized by one
 * mutex and run on the store's worker dispatcher.
 */
package app.auth.session

import app.data.store.DataStoreHolder
import app.cache.StatusCache
import support.text.StringDecoder
import support.text.StringDecoder as Base64Codec
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

object OnlinePersistence {

    private val respAtKey = StringDecoder.decode("WpO+pausnm3b67aVdFi0u4vI", 0xD5)
    private val respStatusKey = Base64Codec.decodeBase64Decrypt("<58", 0x58)
    private val updateTimeKey = Base64Codec.decodeBase64Decrypt("<58", 0xF0)

    /**
     * Takes only the first emission of the stored value, giving the current value once, or 0 when
     * it is unset.
     */
    suspend fun getRespAt(): Long = DataStoreHolder.store.getLong(respAtKey, 0L).first()

    suspend fun getUpdateTime(): Long = DataStoreHolder.store.getLong(updateTimeKey, 0L).first()

    private val statusMutex = Mutex()
    private val cachedStatus = AtomicReference<String?>(null)

    suspend fun setRespStatus(v: String) {
        // Updated before the lock is taken, so a concurrent read can return v before the store
        // edit finishes.
        cachedStatus.compareAndSet(cachedStatus.get(), v)
        statusMutex.withLock {
            withContext(DataStoreHolder.worker.dispatcher) {
                DataStoreHolder.store.edit { it[respStatusKey] = v }
            }
            // StatusCache is filled only after the store edit completes, while the lock is still
            // held.
            StatusCache.put(respStatusKey, v)
        }
    }

    // The in-memory value wins over the stored one when it is set.
    suspend fun getRespStatus(): String? {
        val cached = cachedStatus.get()
        return statusMutex.withLock {
            val v = withContext(DataStoreHolder.worker.dispatcher) {
                DataStoreHolder.store.read { it[respStatusKey] }
            }
            // An empty cached string counts as unset, so the stored value is returned.
            if (!cached.isNullOrEmpty()) cached else v
        }
    }
}
