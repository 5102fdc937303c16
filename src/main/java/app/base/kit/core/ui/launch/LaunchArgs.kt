package app.base.kit.core.ui.launch

/** What the app was launched with; the main page reads it when it starts. */
class LaunchArgs {

    var isDeepLink: Boolean = false

    companion object {
        var instance: LaunchArgs? = null
    }
}
