package app.config.pool

import app.core.data.store.prefs.impl.PrefsProvider
import app.core.data.store.prefs.impl.repo.CacheRepository
import app.text.codec.core.impl.TextCodec
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO0OOo0
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.oooooOO
import oooO00O0.oOOO0O0O.oo000oO

/**
 * 根据传入的时间值直接返回，或记录当前时间后刷新该键
 */
class ExpiryMapper<T, R>(@JvmField val key: String) : oooooOO<Long, oO0OOo0> {

    override fun apply(o: Long): oO0OOo0 {
        val expirationTime = o

        return if (expirationTime > 1000) {
            AppProxy.instance.eventLogger.info(TextCodec.decode(byteArrayOf(), 107) + key + TextCodec.decode(byteArrayOf(), 11) + expirationTime)
            oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.oO0OOo0.oO0OOo0.oO0OOo0
        } else {
            val newExpiration = System.currentTimeMillis()
            AppProxy.instance.eventLogger.debug(oo000oO.oo00oo0o(byteArrayOf(), 35) + key + TextCodec.decode(byteArrayOf(), 46) + newExpiration)
            EventDispatcher.onEvent(oo000oO.oo00oo0o(byteArrayOf(), 225))
            PrefsProvider.instance.record(key, newExpiration)
            val single = CacheRepository.getInstance().syncTimestamp(key, newExpiration)
            oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.o0o00O0.oo0oo0oo(single, StateMapper)
        }
    }
}
