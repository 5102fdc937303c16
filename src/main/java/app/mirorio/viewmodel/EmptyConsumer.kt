/*
 * Accepts any CacheResult and does nothing with it.
 */
package app.mirorio.viewmodel

import app.kit.cache.core.CacheResult

import io.reactivex.rxjava3.functions.Consumer

/**
 * 空处理
 */
object EmptyConsumer : Consumer<CacheResult> {
    override fun accept(result: CacheResult) {}
}
