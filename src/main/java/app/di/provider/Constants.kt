/*
 * Holds one crash-reporter logger, created when the object first loads.
 */
package app.di.provider

import app.files.filter.CrashReporter
import app.text.codec.Base64Codec

object Constants {
    val reporter = CrashReporter.logger(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 13))
}
