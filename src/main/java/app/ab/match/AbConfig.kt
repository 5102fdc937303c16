/*
 * Holds the key name of the A/B switch setting.
 */
package app.ab.match

object AbConfig {
    const val SWITCH_KEY = "ab_switch"
}
