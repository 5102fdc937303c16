package app.phrase.award

import app.phrase.data.PhraseLoader
import async.context.Providers
import kotlinx.coroutines.withContext

/**
 * Body of the phrase loading coroutine in [PhraseViewModel].
 *
 * Resets the repository config, loads the section on [Providers.io]
 * and publishes the result to the view model's phrase items.
 *
 * @param viewModel the ViewModel requesting the data load
 */
suspend fun LoadPhrasesContinuation(viewModel: PhraseViewModel) {
    // Reset the repository config before loading
    viewModel.rewardProvider.config.clearStats()
    val phraseItems = viewModel.snapshots
    val repository = viewModel.rewardProvider
    val result = withContext(Providers.io) {
        // Load through the repository on the io dispatcher
        PhraseLoader(repository).load()
    }
    phraseItems.emit(result)
}
