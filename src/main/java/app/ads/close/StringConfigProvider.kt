package app.ads.close

import ads.config.remote.RateLimiter

class StringConfigProvider : RateLimiter.StoreBase() {
    override val prefix: String
        get() = AdGate.prefix
    override val keyName: String
        get() = AdGate.keyName
    override val countKey: String
        get() = AdGate.countKey
    override val timeKey: String
        get() = AdGate.timeKey
}
