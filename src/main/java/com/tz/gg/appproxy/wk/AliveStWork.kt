package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.base.kit.core.storage.kv.KeyValueStore as SettingsStore
import app.files.filter.CrashReporter
import app.files.filter.CrashReporter.log as printLog
import support.text.StringDecoder as ByteCipher
import app.base.common.env.config.isLogLevelEnabled
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.alive.work.WorkScheduler
import com.tz.gg.appproxy.lastOpenTime
import support.text.StringDecoder as BytesTextDecoder
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.abs

@OptIn(DelicateCoroutinesApi::class)
class AliveStWork (
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    private object StartAction : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            val c = completer
            GlobalScope.launch {
                val step = SettingsStore.getLong(stepKey, 0).toInt()

                val allowDelay = SettingsStore.getLong(timeKey, 0)

                if (step == 0) {
                    val appStartTime = try {
                        AppProxy.lastOpenTime.blockingGet() as Long
                    } catch (e: Exception) {
                        0L
                    }

                    val delayMs = abs(System.currentTimeMillis() - appStartTime) - delaySeconds[0] * 1000

                    if (delayMs < 0) {
                        // 还没到点, 发起延迟任务
                        c.set(Result.Success())
                        logger.warn(StringDecoder.decode(byteArrayOf(), 86))
                        WorkScheduler.scheduleAliveSt(abs(delayMs) / 1000 + 1)
                        return@launch
                    }
                }

                val currentStep = stepNames.getOrNull(step)

                if (currentStep == null) {
                    c.set(Result.Success())
                    logger.warn(StringDecoder.decode(byteArrayOf(), 80) + step)
                    return@launch
                }

                EventDispatcher.dispatch(currentStep)

                val currentTime = System.currentTimeMillis()

                SettingsStore.putLong(timeKey, currentTime)

                val message = StringBuilder()
                message.append(TAG)
                BytesTextDecoder.appendDecoded(byteArrayOf(), 106, message, step)
                logger.info(message.append(TextDecoder.decode(byteArrayOf(), 52)).append(currentStep).toString())

                c.set(Result.Success())

                var newStep = step + 1
                if (newStep >= stepNames.size) newStep = stepNames.size - 1

                if (newStep != step) {
                    SettingsStore.putLong(stepKey, newStep.toLong())

                    val allowSeconds = delaySeconds[newStep] - delaySeconds[step]

                    if (isLogLevelEnabled(1)) {
                        // each byte is XOR-chained with the one before it
                        val bytes = byteArrayOf()
                        printLog("${StringDecoder.decode(bytes, 50)} ${WorkScheduler.formatDateTime(Calendar.getInstance().also { it.timeInMillis = currentTime + allowSeconds * 1000 })}")
                    }

                    WorkScheduler.scheduleAliveSt(allowSeconds)
                }
            }
            return TAG
        }
    }

    override fun startWork(): ListenableFuture<Result> {

        // each byte is XOR-chained with the one before it
        val startBytes = byteArrayOf()
        for (index in startBytes.size - 1 downTo 1) {
            startBytes[index] = (startBytes[index].toInt() xor startBytes[index - 1].toInt()).toByte()
        }
        logger.info("$TAG ${StringDecoder.decode(startBytes, 202)}")

        return CallbackToFutureAdapter.getFuture(StartAction)
    }

    companion object {

        val tagPrefix: String get() = TAG

        private val TAG = byteArrayOf().let {
            ByteCipher.decode(it, 180)
            String(it, Charsets.UTF_8)
        }

        private val prefsName = TextDecoder.decode(byteArrayOf(), 86) + TAG

        private val stepKey: String = byteArrayOf().let { BytesTextDecoder.decode(it, 236, it, Charsets.UTF_8) }
        private val timeKey: String = byteArrayOf().let { BytesTextDecoder.decode(it, 150, it, Charsets.UTF_8) }

        private val delaySeconds get() = LongArray(stepNames.size)

        private val stepNames = arrayOf(
            byteArrayOf().let { BytesTextDecoder.decode(it, 202, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 30, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 243, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 3, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 242, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 71, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 57, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 125, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 174, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 164, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 231, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 28, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 213, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 58, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 42, it, Charsets.UTF_8) },
            byteArrayOf().let { BytesTextDecoder.decode(it, 27, it, Charsets.UTF_8) },
        )

        private val logger get() = CrashReporter.tag(prefsName)
    }
}
