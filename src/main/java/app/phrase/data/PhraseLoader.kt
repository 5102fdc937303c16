/*
 * Builds a fresh Snapshot from the provider's settings store on each load call.
 */
package app.phrase.data

import app.cache.store.records.Snapshot

class PhraseLoader(
    provider: RewardProvider
) {
    private val owner = provider
    fun load(): Snapshot {
        return Snapshot(
            owner.config.loadStats(),
            owner.config.loadConfig()
        )
    }
}
