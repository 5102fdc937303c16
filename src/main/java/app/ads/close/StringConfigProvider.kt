/*
 * Hands AdGate's prefix, key name, count key and time key to RateLimiter.StoreBase, and each
 * getter reads AdGate again on every call.
 */
package app.ads.close

import ads.config.remote.RateLimiter

class StringConfigProvider : RateLimiter.StoreBase() {
    override fun getPrefix(): String =
        AdGate.prefix
    override fun getKeyName(): String =
        AdGate.keyName
    override fun getCountKey(): String =
        AdGate.countKey
    override fun getTimeKey(): String =
        AdGate.timeKey
}
