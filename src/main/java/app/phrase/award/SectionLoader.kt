/*
 * Loads a RewardProvider's Section on the IO dispatcher by running PhraseDataLambda's load for
 * that provider.
 */
package app.phrase.award

import app.cache.store.records.Section
import app.phrase.data.PhraseDataLambda
import app.phrase.data.RewardProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RewardProvider.getSection(): Section = withContext(Dispatchers.IO) { PhraseDataLambda(this@getSection).load() }
