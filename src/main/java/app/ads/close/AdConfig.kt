package app.ads.close

import ads.config.remote.RateLimiter
import app.auth.session.SessionManager

class AdConfig : RateLimiter.SettingsBase() {
    override val path: String
        get() = SessionManager.session?.apiConfig?.reportUrl ?: ""

    override val maxCount: Int
        get() = SessionManager.session?.apiConfig?.maxRetries ?: 50
}
