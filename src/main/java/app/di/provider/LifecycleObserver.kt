package app.di.provider

import app.data.config.DataConfig

/** The list page's module: the channel path its list loads and the page's activity. */
class LifecycleObserver(@JvmField val value: String, @JvmField val config: DataConfig)
