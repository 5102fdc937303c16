/*
 * Declares storage for one Progress record and one TimedCounter record, plus clearStats to reset
 * the stored progress.
 */
package app.phrase.store

import app.cache.store.records.Progress
import app.cache.store.records.TimedCounter

interface SettingsStore {
    fun saveStats(stats: Progress)
    fun clearStats()

    fun loadConfig(): TimedCounter
    fun saveConfig(config: TimedCounter)
    fun loadStats(): Progress
}
