package app.auth.session

import kotlinx.coroutines.delay

/** After an unusable configuration: asks the session server again after [RETRY_DELAY_MILLIS]. */
class SessionRetryTask(
    private val callback: ReportCallback,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        delay(RETRY_DELAY_MILLIS)
        SessionManager.scheduleRefresh()
    }

    companion object {
        const val RETRY_DELAY_MILLIS = 30_000L
    }
}
