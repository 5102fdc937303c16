/*
 * Picks an item's label: its name when non-empty, otherwise its path, which may itself be null or
 * empty.
 */
package app.cleaner.api.common.item

import app.storage.model.ItemData
import support.text.StringDecoder as oo000oO

object PackageNames {

    init {
        oo000oO.oo00oo0o(byteArrayOf(), 13)
    }

    @JvmStatic
    fun getDisplayName(item: ItemData): String? {
        val name = if (item.name.isNullOrEmpty()) {
            item.path
        } else {
            item.name
        }
        return name
    }

}
