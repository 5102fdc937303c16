package app.auth.session

/** Run when an activity resumes: asks for a session refresh once the last one is older than [STALE_MILLIS]. */
class ResumeTask : Runnable {

    override fun run() {
        val last = SessionManager.lastRefreshMillis.get()
        if (last == null || System.currentTimeMillis() - last >= STALE_MILLIS) {
            SessionManager.scheduleRefresh()
        }
    }

    companion object {
        const val STALE_MILLIS = 10 * 60 * 1000L
    }
}
