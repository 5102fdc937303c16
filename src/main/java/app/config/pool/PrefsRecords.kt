/*
 * Adds a helper to PrefsProvider that stores one long under a key, written asynchronously by
 * apply.
 */
package app.config.pool

import app.core.data.store.prefs.impl.PrefsProvider

fun PrefsProvider.record(key: String, value: Long) {
    getPrefs().edit().putLong(key, value).apply()
}
