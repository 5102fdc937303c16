package app.config.pool

import app.core.data.store.prefs.impl.CacheRecord
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO0OOo0
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.oooooOO

// 忽略结果，返回固定实例
val StateMapper: oooooOO<CacheRecord, oO0OOo0> = oooooOO<CacheRecord, oO0OOo0> { _ ->
    oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.oO0OOo0.oO0OOo0.oO0OOo0
}
