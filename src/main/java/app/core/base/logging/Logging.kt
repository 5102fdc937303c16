/*
 * Lets any string be sent to CrashReporter's log by calling log() on it.
 */
package app.core.base.logging

import app.files.filter.CrashReporter

fun String.log() = CrashReporter.log(this)
