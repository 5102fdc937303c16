package app.auth.session

fun AppConfig.updateConfig() {
    SessionManager.storeSession(this)
}
