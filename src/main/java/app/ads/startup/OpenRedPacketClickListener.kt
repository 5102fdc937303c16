package app.ads.startup

import ads.config.remote.RateLimiter
import app.async.tasks.ApiConfig

object OpenRedPacketClickListener : () -> RateLimiter {
    override fun invoke(): RateLimiter {
        return RateLimiter(TokenSettings(), CacheConfig(), ApiConfig.secondaryConfig)
    }
}
