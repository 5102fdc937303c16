package app.mirorio.viewmodel

import app.kit.cache.core.CacheResult

import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

/**
 * 空处理
 */
object EmptyConsumer : o0o00O0_2<CacheResult> {
    override fun accept(result: CacheResult) {}
}
