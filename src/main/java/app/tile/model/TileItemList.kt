/*
 * Wraps a nullable, reassignable TileItem list with data-class equality.
 */
package app.tile.model

data class TileItemList(var items: List<TileItem>?)
