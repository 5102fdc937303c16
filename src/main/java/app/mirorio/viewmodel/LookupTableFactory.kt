/*
 * Builds a new weighted pool of five decoded strings on every call, and LazyDataHolder keeps one
 * such pool as its rules pool.
 */
package app.mirorio.viewmodel

import app.config.pool.WeightedPool
import app.text.codec.Base64Codec
import support.text.StringDecoder as oo000oO

/**
 * 刮刮乐数据处理工厂
 */
object LookupTableFactory : () -> WeightedPool<String> {

    override fun invoke(): WeightedPool<String> {
        val pool = WeightedPool<String>()
        // The weights are 10, 10, 20, 20 and 70 for a total of 130, so the last entry carries more
        // weight than the other four together.
        pool.add(WeightedPool.WeightedItem<String>(oo000oO.oo00oo0o(byteArrayOf(), 10)), 10)
        pool.add(WeightedPool.WeightedItem<String>(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 168)), 10)
        pool.add(WeightedPool.WeightedItem<String>(oo000oO.oo00oo0o(byteArrayOf(), 15)), 20)
        pool.add(WeightedPool.WeightedItem<String>(oo000oO.oo00oo0o(byteArrayOf(), 111)), 20)
        pool.add(WeightedPool.WeightedItem<String>(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 25)), 70)
        return pool
    }

}
