package app.ads.startup

import ads.config.remote.RateLimiter

class CacheConfig : RateLimiter.StoreBase() {
    override fun getTimeKey(): String = App.timeKey

    override fun getCountKey(): String = App.countKey

    override fun getKeyName(): String = App.keyName

    override fun getPrefix(): String = App.prefix
}
