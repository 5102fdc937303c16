/*
 * Holds an app name, a key and a DataConfig as plain Java fields.
 */
package app.di.provider

import app.data.config.DataConfig

class App(@JvmField val appName: String, @JvmField val key: String, @JvmField val fragment: DataConfig)
