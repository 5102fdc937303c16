package app.auth.session

/** What the session server's config answer carries: the app configuration. */
typealias ConfigData = AppConfig
