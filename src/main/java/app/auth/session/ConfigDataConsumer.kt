package app.auth.session

import io.reactivex.rxjava3.functions.Consumer

/** Marks the session as refreshed once the server's configuration has arrived. */
object ConfigDataConsumer : Consumer<ConfigData> {

    override fun accept(config: ConfigData) {
        SessionManager.lastRefreshTime.set(System.currentTimeMillis())
        SessionManager.refreshPending.set(false)
    }
}
