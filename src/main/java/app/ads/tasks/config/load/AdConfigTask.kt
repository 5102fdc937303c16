package app.ads.tasks.config.load

import ads.config.helper.fetchConfigCoroutine

/** Loads the ad positions of the SDK's ad config and starts the preloads. */
class AdConfigTask : suspend () -> Unit {
    override suspend fun invoke() {
        fetchConfigCoroutine()
    }
}
