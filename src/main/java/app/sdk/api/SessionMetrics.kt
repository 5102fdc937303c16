/*
 * Read-only integer session counters that AppHost extends.
 */
package app.sdk.api

interface SessionMetrics {
    val sessionCount: Int
    val durationSeconds: Int
    val openCount: Int
    val maxSessions: Int
}
