/*
 * Four yes/no checks, each keyed by an integer code.
 */
package app.sdk.api

/**
 * 功能策略接口。
 */
interface FeatureFlags {
    fun isSupported(code: Int): Boolean
    fun isVisible(code: Int): Boolean
    fun isAllowed(code: Int): Boolean
    fun isBlocked(code: Int): Boolean
}
