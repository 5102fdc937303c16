/*
 * Runs as a WorkManager worker that starts a config fetch when the proxy has started, then polls
 * the current app config from a background coroutine and completes the returned future. Whatever
 * the poll finds, the worker reports success and schedules the next run through WorkScheduler,
 * sooner when the config was not ready.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.config.pool.AppProxy
import app.alive.work.WorkScheduler
import com.tz.gg.appproxy.fetchConfig
import com.tz.gg.appproxy.getCurrentAppCfg
import com.tz.gg.appproxy.logger
import com.tz.gg.appproxy.started
import com.google.common.util.concurrent.ListenableFuture
import app.files.filter.CrashReporter as Logs
import com.sdk.platform.base.api.client.SdkClient
import support.text.StringDecoder as XorDecoder
import support.text.StringDecoder as DecodedStringBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import support.text.StringDecoder

class SdkConfigUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

  override fun startWork(): ListenableFuture<Result> {
    return CallbackToFutureAdapter.getFuture { completer ->
      if (AppProxy.started) {
        // 解码日志文本
        val bytes = byteArrayOf()
        AppProxy.instance.logger().i(StringDecoder.decode(bytes, 115))
        AppProxy.fetchConfig()
      }

      // 等待配置拉取
      GlobalScope.launch {
        delay(10 * 1000)

        // 循环等待一段时间
        var maxTry = 10
        // configReady is 0 on success, 1 on failure and -1 while the result is neither; with
        // maxTry at 10 the loop checks at most ten times, one second apart, after an 11-second
        // initial wait.
        var configReady = -1
        delay(1000)
        do {
          // A cancelled coroutine or a stopped worker ends polling early, which falls through to
          // the not-ready branch.
          if (!isActive || isStopped) break
          val sdkConfig = AppProxy.instance.getCurrentAppCfg()
          configReady = when {
            sdkConfig.isFailure -> 1
            sdkConfig.isSuccess -> 0
            else -> -1
          }
          if (configReady != -1) break
          maxTry --
          if (maxTry <= 0) break
          delay(1000)
        } while (true)
        warOut().d(StringDecoder.decode(byteArrayOf(), 169) + maxTry)

        if (configReady == 0) {
          completer.set(Result.success())
          // 解码日志文本
          val bytes = byteArrayOf()
          warOut().i(StringDecoder.decode(bytes, 203))
          // 一小时后再次更新
          WorkScheduler.scheduleSdkConfigUpdate(3600L)
        } else {
          completer.set(Result.success())
          // 解码日志文本
          val bytes = byteArrayOf()
          warOut().w(StringDecoder.decode(bytes, 105) + XorDecoder.decode(byteArrayOf(), 184) + configReady + ')')
          // Retries in 15 seconds when SdkClient reports no app version, otherwise in 1800
          // seconds.
          val delaySeconds =
              if (SdkClient.getInstance().getAppVersion() == null) 15L
              else 1800L
          WorkScheduler.scheduleSdkConfigUpdate(delaySeconds)
        }
      }
    }
  }

  override fun onStopped() {
  }

  companion object {
    @JvmField
    val TAG: String = run {
      // 解码标签文本
      val bytes = byteArrayOf()
      // Walks from the last byte down to index 1, XORing each byte with the one before it; going
      // backwards means each step reads a byte that has not yet been changed.
      for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      StringDecoder.decode(bytes, 242)
    }

    @JvmField
    val WORK_NAME: String = DecodedStringBuilder.appendDecoded(byteArrayOf(), 98, StringBuilder(), TAG)

    private fun warOut() = Logs.tag(WORK_NAME)
  }
}
