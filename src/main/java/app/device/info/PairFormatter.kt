/*
 * Formats a pair as "first=second" text, so ("a", "b") gives "a=b".
 */
package app.device.info

object PairFormatter : (Pair<String, String>) -> String {

    override fun invoke(pair: Pair<String, String>): String = "${pair.first}=${pair.second}"
}
