package app.phrase.award

import app.cache.store.records.Snapshot
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the statistics of the phrase and refreshes the phrase in the list.
 */
class RecordPhraseLambda(
    private val viewModel: PhraseViewModel,
    private val phrase: Snapshot,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rewardProvider.config.saveStats(phrase.stats)
        viewModel.snapshots.emit(phrase)
    }
}
