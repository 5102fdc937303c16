/*
 * Serves a fixed set of eight tiles with type codes 111 to 811 in steps of 100, maps each code to
 * a drawable, and answers every change request with false.
 */
package app.tile.repository

import support.text.StringDecoder
import app.tile.model.TileItem
import app.tile.source.TileSource
import cn.siandroidlu.gdctsoptic.yj.R

class TileRepository : TileSource {

    override suspend fun getItems(): List<TileItem> {
        // New list and new items on every call, so callers may change them without affecting later
        // calls.
        val items = ArrayList<TileItem>()

        items.add(TileItem(111))
        items.add(TileItem(211))
        items.add(TileItem(311))
        items.add(TileItem(411))
        items.add(TileItem(511))
        items.add(TileItem(611))
        items.add(TileItem(711))
        items.add(TileItem(811))

        return items
    }

    override suspend fun applyChanges(items: List<TileItem>): Boolean {
        return false
    }

    override fun getIconRes(type: Int): Int {
        // Unknown types fall back to the first tile's icon, e.g. 999 yields the same drawable as
        // 111.
        return when (type) {
            111 -> R.drawable.htk
            211 -> R.drawable.irb
            311 ->  R.drawable.vi6
            411 ->  R.drawable.g5c
            511 ->  R.drawable.f9_
            611 ->  R.drawable.glq
            711 ->  R.drawable.z0v
            811 ->  R.drawable.vca
            else ->  R.drawable.htk
        }
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is unused.
            StringDecoder.decode(byteArrayOf(), 205)
        }
    }

}
