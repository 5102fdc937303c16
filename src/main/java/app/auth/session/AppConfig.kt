package app.auth.session

/** The app configuration the session server hands out; [SessionManager] keeps the current one. */
class AppConfig {

    /** The feature switches of the configuration. */
    val firConfig: app.ad.config.model.AppConfig? = null
}
