package app.async.tasks

/** Listens to a player's state: started, prepared, buffering, completed, failed. */
interface PlayerCallback {
    fun onError(throwable: Throwable)

    fun onPrepared()

    fun setBuffering(buffering: Boolean)

    fun onCompletion()

    fun onStarted()
}
