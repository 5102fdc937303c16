/*
 * Records the current time under the refresh-time key in the status store and suspends until the
 * write completes.
 */
package app.auth.session

import app.data.status.db.StatusDatabase
import kotlinx.coroutines.rx3.await

class ConfigDelayLambda : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        StatusDatabase.respStatus()
            .updateTime(CacheEvictionService.refreshTimeKey, System.currentTimeMillis())
            .await()
    }
}
