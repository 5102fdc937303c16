/*
 * Handles a fetched AppConfig: a valid one starts a sync task and is stored, while a null or
 * invalid one records the refresh time and starts a retry task.
 */
package app.auth.session

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReportCallback(@JvmField val ref: Ref.ObjectRef<Any?>) : (AppConfig?) -> Unit {

    override fun invoke(config: AppConfig?) {
        if (config != null && config.isValid()) {
            // launch returns at once, so storing the session does not wait for the sync task.
            GlobalScope.launch(block = SessionSyncTask(null))
            SessionManager.storeSession(config)
        } else {
            SessionManager.lastRefreshTime.set(System.currentTimeMillis())
            GlobalScope.launch(block = SessionRetryTask(this, null))
        }
    }
}
