package reporting.error.core

/** Told about failures of an init phase. */
interface ErrorListener {

    fun onError(phase: String?, w: Exception?)
}
