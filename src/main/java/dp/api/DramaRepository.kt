/*
 * Declares the suspending drama data operations: search, paged loading, detail and list fetches by
 * id, and saving records under a key with a success flag.
 */
package dp.api

import app.viewstate.MediaRecord
import app.viewstate.StringPair
import app.media.model.TaggedValue

interface DramaRepository {
    suspend fun searchDramas(query: String): List<MediaRecord>?
    suspend fun loadPage(query: String, page: Int): TaggedValue<List<MediaRecord>>
    suspend fun fetchDetails(id: Int): TaggedValue<List<StringPair>>
    suspend fun fetchList(id: Int): TaggedValue<List<MediaRecord>>
    suspend fun saveHistory(key: String, records: List<MediaRecord>?): Boolean
}
