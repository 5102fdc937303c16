package app.key

/**
 * 缓存Key类
 */
data class CacheKey(val code: Int, val name: String)
