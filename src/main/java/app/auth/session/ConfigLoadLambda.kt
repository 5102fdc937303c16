/*
 * Handles a successful config response: logs its status, stores the current time under the
 * update-time key, waits for that write, then passes the response status to
 * CacheEvictionService.applyStatus.
 */
package app.auth.session

import app.data.status.db.StatusDatabase
import support.text.StringDecoder as TextDecoder
import kotlinx.coroutines.rx3.await

class ConfigLoadLambda(
    private val response: ApiResponse<ConfigData>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        SessionManager.logger
            .info(
                "${TextDecoder.decode(ByteArray(0), 177)}${response.status})"
            )

        val snapshotPhase2 = System.currentTimeMillis()

        StatusDatabase.respStatus()
            .updateTime(CacheEvictionService.updateTimeKey, snapshotPhase2)
            .await()

        // The status is read after the await, so applyStatus runs only once the time write has
        // finished.
        val stateSnapshotPhase3 = response.status

        CacheEvictionService.applyStatus(stateSnapshotPhase3)
    }
}
