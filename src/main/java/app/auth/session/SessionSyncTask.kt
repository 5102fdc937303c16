package app.auth.session

/** After a valid configuration: records the refresh time in the status store ([ConfigDelayLambda]). */
class SessionSyncTask(@Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        ConfigDelayLambda().invoke(scope)
    }
}
