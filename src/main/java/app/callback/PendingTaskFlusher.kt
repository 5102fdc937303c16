package app.callback

import app.async.tasks.DeviceCheck
import app.async.tasks.SyncReceiver
import app.config.pool.AppProxy
import app.files.filter.CrashReporter
import app.scheduling.queue.TaskScheduler
import app.text.codec.Base64Codec
import app.webview.bridge.listener.BooleanConsumer
import support.text.StringDecoder

class PendingTaskFlusher : BooleanConsumer {

    override fun onChanged(value: Boolean) {

        if (AppProxy.isPrivacyRequired) {
            val blood = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 239)
            val enchantment = StringDecoder.decode(byteArrayOf(), 14)
            CrashReporter.report(blood, enchantment)
            return
        }

        if (value) {
            SyncReceiver.getInstance().startSync1()
        } else {
            TaskScheduler.clearAll()

            if (DeviceCheck.isEligible()) {
                SyncReceiver.getInstance().throttledSync()
            }
        }
    }
}
