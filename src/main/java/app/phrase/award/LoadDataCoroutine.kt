package app.phrase.award

import app.phrase.data.PhraseDataLambda
import kotlinx.coroutines.withContext
import oOOOoO0o.oO0OOo0.o0oooo0o

/**
 * 加载数据协程
 */
suspend fun loadData(viewModel: PhraseViewModel) {
    val phraseGroups = viewModel.phraseGroups
    val repo = viewModel.getRepository()
    val groups = withContext(o0oooo0o.oo00o00O, PhraseDataLambda(repo))
    phraseGroups.oooOoOOo(groups)
}
