/*
 * Fetches the current time from a remote server's HTTP Date header on an IO thread and caches it.
 * updateTime uses an atomic flag in a lazily created RunState to skip calls while a fetch is
 * running. It tries a server from the primary list first, and if that throws, it tries a fixed
 * backup address. Positive results are emitted to OnlineTimeStore.timeHolder and saved in
 * KeyValueStore. A start value is also recorded the first time one is found unset.
 */
package app.online.time

import app.files.filter.CrashReporter
import app.base.kit.core.storage.kv.KeyValueStore
import support.text.StringDecoder as TextAppender
import support.text.StringDecoder as StringCodec
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import support.text.StringDecoder

/**
 * 网络时间获取 + 缓存
 */
object OnlineTimeTool {

    // 读取服务器响应头中的 Date，失败时返回 0
    private fun fetchNetworkTime(url: String): Long {
        // Zero means no time; it is returned whenever the response code is not 200.
        var cTime: Long = 0
        val connection =
            URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = StringDecoder.decode(byteArrayOf(-31, -54, 22, 8), 243)
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        connection.connect()
        // A non-200 response returns 0 without throwing, so the backup server is not tried in that
        // case.
        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            cTime = connection.date
        } else connection.disconnect()
        return cTime
    }

    // 主用服务器列表
    private val timeServers: List<String> = listOf(fun(): String {
        // The list is built from one anonymous-function result, so it holds a single entry and the
        // random pick always gets index 0.
        return StringDecoder.decode(
            byteArrayOf(-31, -74, -31, -74, -26, -21, -31, -69, -27, -26, -29, -25, -29, -29, -26, -31),
            46
        )
    }())


    /**
     * Created on first use; its running flag is shared by every updateTime call.
     */
    private val runStateLazy = lazy { RunState() }

    @Synchronized
    fun updateTime() {
        // If a fetch is already in flight, the call returns at once. The flag stays set until
        // collect clears it.
        if (!runStateLazy.value.running.compareAndSet(false, true)) {
            return
        }
        // collect runs on Main, so store writes and the flag reset happen there, while flowOn
        // moves the fetching upstream to IO.
        GlobalScope.launch(Dispatchers.Main) {
            flow {
                // 从主用服务器获取时间
                val url = timeServers[Random.nextInt(timeServers.size)]
                // Any exception from the primary fetch, such as a 5-second connect or read
                // timeout, falls through to the backup.
                try {
                    val cTime = fetchNetworkTime(url)
                    emit(cTime)    // 发射获取到的时间
                } catch (e: Exception) {
                    val builder = StringBuilder()
                    TextAppender.appendDecoded(byteArrayOf(), 40, builder, url)
                    // Logs the failed URL together with the exception message.
                    CrashReporter.log(builder.append(StringDecoder.decode(byteArrayOf(62, -35, -70, -31, -69, -23, -84), 99)).append(e.message).toString())
                    // 备用服务器
                    val cTime = fetchNetworkTime(StringCodec.decode(byteArrayOf(18, 10, -45, 14, -46, 7, -33, 58, -52, 51, -20, 28, -3, 19, -19, 22, -52, 74, -66, 75, -110, 87, -3, 51, -5, 21, -3, 18, -50, 17, -40), 95))
                    emit(cTime)    // 发射获取到的时间
                }
            }
                .catch { e ->
                    CrashReporter.log(
                        StringCodec.decode(byteArrayOf(-15, -120, -25, -71, 18, -60, 16, 7, 20, -45, -10, -87, -50, -42, 82, 84, 18, -18, 17, 4, 91), 235) + e.message
                    )
                    // Emitting 0 lets collect still run and clear the running flag, while skipping
                    // all store writes.
                    emit(0)
                } // 处理异常，发射默认值（错误处理）
                .flowOn(Dispatchers.IO) // 指定在IO线程执行，避免阻塞主线程
                .collect { time ->
                    // 缓存时间, 更新时间
                    if (time > 0) {
                        OnlineTimeStore.timeHolder.emit(time)
                        // 仅在未设置起始时间时才更新
                        synchronized(OnlineTimeCache) {
                            // The start value is written only when both the in-memory cache and
                            // the stored value are 0. Locking on OnlineTimeCache keeps this
                            // check-then-set as one step.
                            if (OnlineTimeCache.cachedTime == 0L && KeyValueStore.getLong(
                                    StringCodec.decode(byteArrayOf(-83, 5, 64, -78, -66, -68, 81, 27, 73, -20, -65, 12), 168), 0
                                ) == 0L
                            ) {
                                KeyValueStore.putLong(StringDecoder.decode(byteArrayOf(-87, 31, 59, -25, -27, -54, 77, 117, -42, -18, -71, -109, -52), 35), time)
                                OnlineTimeCache.cachedTime = time
                            }
                        }
                        // 保存最新获取的时间到本地
                        KeyValueStore.putLong(StringDecoder.decode(byteArrayOf(-93, 1, 3, 55, -46, 59, 118, -20, -113, -13, -11, -45, -45, 54), 18), time)
                    }
                    // 允许下一次更新
                    runStateLazy.value.running.set(false)
                }
        }
    }
}
