package app.storage.mapper

import app.storage.model.ItemData

interface ItemMapper {

    fun map(fields: List<String>): List<ItemData>
}
