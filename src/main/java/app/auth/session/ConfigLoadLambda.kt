package app.auth.session

import app.data.status.db.StatusDatabase
import app.text.codec.TextDecoder
import oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.O00000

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
            .O00000()

        val stateSnapshotPhase3 = response.status

        CacheEvictionService.applyStatus(stateSnapshotPhase3)
    }
}
