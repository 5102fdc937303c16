package app.json

open class Stopwatch(
    var startTime: Long = System.currentTimeMillis() // Start time in milliseconds
) {

    /**
     * Restarts the stopwatch from the current time.
     */
    open fun restart() {
        startTime = System.currentTimeMillis()
    }
}
