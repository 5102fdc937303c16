package app.auth.session

/** The keys of the session's status records and the server's last status of this app's config. */
object CacheEvictionService {

    /** When the server's configuration was last taken over. */
    const val updateTimeKey = "session_update_time"

    /** When the session was last synchronised after a valid configuration. */
    const val refreshTimeKey = "session_refresh_time"

    /** The server's status of the configuration, as its last answer gave it; -1 before any answer. */
    @Volatile
    var status: Int = -1
        private set

    fun applyStatus(status: Int) {
        this.status = status
    }
}
