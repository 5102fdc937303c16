package app.config.loader

import android.content.Context

// Stand-in for the VIMedia SDK's config loader. There is no config server and the app ships no
// embedded or asset config, so a load finds nothing to read; the ad config is ADConfigLoader's.
object ConfigLoader {
    @JvmStatic
    fun load(context: Context, request: ConfigRequest) {
    }
}
