package app.common

/** Small Kotlin standard-library helpers (map of one pair, a coroutine step's failure check). */
object StdlibHelper {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mapOfPair(pair: Pair<Any?, Any?>): Map<String, String> = mapOf(pair) as Map<String, String>

    /** Throws the exception a suspended step resumed with, as kotlin.ResultKt.throwOnFailure does. */
    @JvmStatic
    fun checkResult(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getDeclaredField("exception").apply { isAccessible = true }
                .get(result) as Throwable
        }
    }
}
