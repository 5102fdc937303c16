package reporting.error.core

/** Hands init failures to the registered listener. */
object ErrorReporter {

    @JvmStatic
    var listener: ErrorListener? = null

    @JvmStatic
    fun report(phase: String?, e: Exception?) {
        listener?.onError(phase, e)
    }
}
