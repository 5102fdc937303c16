/*
 * Supplies RateLimiter settings from the current session's bConfig. With no session or config, it
 * falls back to an empty path and a maximum count of 50.
 */
package app.ads.close

import ads.config.remote.RateLimiter
import app.auth.session.SessionManager

class AdConfig : RateLimiter.SettingsBase() {
    override fun getPath(): String =
        SessionManager.getSession()?.bConfig?.getBannerUrl() ?: ""

    override fun getMaxCount(): Int =
        SessionManager.getSession()?.bConfig?.getMaxRetryCount() ?: 50
}
