/*
 * Contract for a task that loads albums one at a time and clears an album's entries.
 */
package app.cache.task

import app.media.model.Album

interface CacheTask {
    fun loadPackages(onEntry: (Album) -> Unit)

    fun clearEntries(entry: Album)
}
