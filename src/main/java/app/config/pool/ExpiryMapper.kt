/*
 * Serves as an RxJava Function from a time value to a Completable. A value above 1000 is only
 * logged, and the Completable finishes at once. Otherwise the code takes the current time, logs
 * it, fires an event, writes the time under key to the prefs store and to CacheRepository, and
 * completes when that sync finishes.
 */
package app.config.pool

import app.core.data.store.prefs.impl.PrefsProvider
import app.core.data.store.prefs.impl.repo.CacheRepository
import com.tz.gg.appproxy.eventLogger
import support.text.StringDecoder as TextCodec
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import support.text.StringDecoder as oo000oO

/**
 * 根据传入的时间值直接返回，或记录当前时间后刷新该键
 */
class ExpiryMapper<T, R>(@JvmField val key: String) : Function<Long, Completable> {

    override fun apply(o: Long): Completable {
        val expirationTime = o

        return if (expirationTime > 1000) {
            AppProxy.instance.eventLogger.info(TextCodec.decode(byteArrayOf(), 107) + key + TextCodec.decode(byteArrayOf(), 11) + expirationTime)
            Completable.complete()
        } else {
            val newExpiration = System.currentTimeMillis()
            AppProxy.instance.eventLogger.debug(oo000oO.oo00oo0o(byteArrayOf(), 35) + key + TextCodec.decode(byteArrayOf(), 46) + newExpiration)
            EventDispatcher.onEvent(oo000oO.oo00oo0o(byteArrayOf(), 225))
            PrefsProvider.instance.record(key, newExpiration)
            val single = CacheRepository.getInstance().syncTimestamp(key, newExpiration)
            // StateMapper discards the CacheRecord, so only the sync's success or error reaches
            // the subscriber.
            single.flatMapCompletable(StateMapper)
        }
    }
}
