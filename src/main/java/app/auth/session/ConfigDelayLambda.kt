package app.auth.session

import app.data.status.db.StatusDatabase
import oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.O00000

class ConfigDelayLambda : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        StatusDatabase.respStatus()
            .updateTime(CacheEvictionService.refreshTimeKey, System.currentTimeMillis())
            .O00000()
    }
}
