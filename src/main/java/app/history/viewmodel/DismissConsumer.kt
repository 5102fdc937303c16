/*
 * On each crash record it receives, calls dismiss with a decoded message on the logger fetched
 * under a decoded tag, and never reads the record.
 */
package app.history.viewmodel

import app.files.filter.CrashRecord
import app.files.filter.CrashReporter
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal object DismissConsumer : Consumer<CrashRecord> {
    override fun accept(crashRecordDBData: CrashRecord?) {
        CrashReporter.getLogger(StringDecoder.base64Decrypt(byteArrayOf(), 214)).dismiss(StringDecoder.base64Decrypt(byteArrayOf(), 192))
    }
}
