/*
 * A string function that returns its argument unchanged.
 */
package app.console.fragment.ui

object ConsoleTextCheck : (String) -> String {
    override fun invoke(s1: String): String = s1
}
