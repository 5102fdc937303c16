/*
 * Fetches phrase groups from the view model's repository on the IO dispatcher, then publishes them
 * with setValue back on the calling coroutine's context.
 */
package app.phrase.award

import app.phrase.data.PhraseDataLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 加载数据协程
 */
suspend fun loadData(viewModel: PhraseViewModel) {
    val phraseGroups = viewModel.phraseGroups
    val repo = viewModel.getRepository()
    val groups = withContext(Dispatchers.IO, PhraseDataLambda(repo))
    phraseGroups.setValue(groups)
}
