package app.ads.tasks.config.load

import ads.config.helper.loadConfigCoroutine

/** Loads the ad tag of the SDK's general config. */
class GeneralConfigTask : suspend () -> Unit {
    override suspend fun invoke() {
        loadConfigCoroutine()
    }
}
