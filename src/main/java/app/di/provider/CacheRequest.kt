/*
 * Bundles a context, file name, config and full-screen flag into one value.
 */
package app.di.provider

import android.content.Context
import app.ad.config.model.AppConfig2

class CacheRequest(
    val activity: Context,
    val fileName: String,
    val config: AppConfig2,
    val isFullScreen: Boolean
)
