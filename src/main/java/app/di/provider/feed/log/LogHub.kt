/*
 * Makes one logger tagged NewsFeed per LogHub, and the companion keeps a single shared LogHub.
 */
package app.di.provider.feed.log

import app.files.filter.CrashReporter

/** The news feed's logger. */
class LogHub {

    private val logger = CrashReporter.tag("NewsFeed")

    fun logger(): CrashReporter.Logger = logger

    companion object {
        val instance = LogHub()
    }
}
