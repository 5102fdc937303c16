package app.weather.service

import app.config.pool.AppProxy
import app.files.filter.AppComponentHolder

/** The app's label, as the launcher shows it. */
val AppProxy.appName: CharSequence
    get() = AppComponentHolder.baseAppComponent.context.let { it.applicationInfo.loadLabel(it.packageManager) }
