package app.ads.startup

import ads.config.remote.RateLimiter
import app.auth.session.SessionManager

class TokenSettings : RateLimiter.SettingsBase() {
    override fun getPrefKey(): String = SessionManager.session?.bConfig?.bannerUrl ?: ""

    override fun getMaxCount(): Int = SessionManager.session?.bConfig?.maxRetries ?: 50
}
