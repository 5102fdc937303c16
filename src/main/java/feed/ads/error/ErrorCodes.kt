package feed.ads.error

/** Error codes of the feed ads and their descriptions in log lines. */
object ErrorCodes {
    @JvmStatic
    fun describe(code: Int): String = code.toString()

    @JvmStatic
    fun currentTag(): String = ErrorCodes::class.java.simpleName
}
