package app.ui.highlight

import app.card.data.store.LongIntPair

/**
 * 记录清理
 * 先写入一条 (limitBytes, keepCount) 记录，再删除按 cutoffTime 查询到的记录，
 * 最后返回所有记录中最大 slot 与 keepCount 的差值；没有记录时返回 -1。
 */
class CacheCleanup(
    /** 提供 Dao 的页面实例 */
    val cache: ScenesBatteryPage,
    /** 新记录的长整型值 */
    private val limitBytes: Long,
    /** 新记录的 slot，同时作为结果的基准值 */
    private val keepCount: Int,
    /** 查询待删除记录所用的参数 */
    private val cutoffTime: Long
) {

    /**
     * 执行清理
     *
     * @return 最大 slot 减去 keepCount，没有记录时为 -1
     */
    suspend fun clean(): Int {
        // 插入新记录
        cache.daoOf().insert(LongIntPair(limitBytes, keepCount))

        // 逐条删除查询到的记录
        val stepGroup = cache.daoOf().getAllFrom(cutoffTime)
        for (info in stepGroup) {
            cache.daoOf().delete(info)
        }

        // 取剩余记录中 slot 最大的一条
        val allRecords = cache.daoOf().getAll()
        if (allRecords.isNullOrEmpty()) {
            return -1
        }

        val maxRecord = allRecords.maxByOrNull { it.slot } ?: return -1
        val maxSize = maxRecord.slot
        return maxSize - keepCount
    }
}
