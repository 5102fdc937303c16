/*
 * Loading and saving tiles suspend; icon lookup by type runs synchronously.
 */
package app.tile.source

import app.tile.model.TileItem

interface TileSource {

    suspend fun getItems(): List<TileItem>

    suspend fun applyChanges(items: List<TileItem>): Boolean

    fun getIconRes(type: Int): Int

}
