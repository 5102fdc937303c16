/*
 * Builds a new weighted pool of award types on every call: red packet has weight 20, gift bag 40
 * and gold 40, so the weights total 100.
 */
package app.mirorio.viewmodel

import com.mc.cpyr.lib_common.dialog.GameAwardType

import app.config.pool.WeightedPool

object AwardTypeListFactory : () -> WeightedPool<GameAwardType> {

    //构造权重集合
    override fun invoke(): WeightedPool<GameAwardType> {
        val pool = WeightedPool<GameAwardType>()
        pool.add(WeightedPool.WeightedItem<GameAwardType>(GameAwardType.REDPACKET), 20)
        pool.add(WeightedPool.WeightedItem<GameAwardType>(GameAwardType.GIFTBAG), 40)
        pool.add(WeightedPool.WeightedItem<GameAwardType>(GameAwardType.GOLD), 40)
        return pool
    }
}
