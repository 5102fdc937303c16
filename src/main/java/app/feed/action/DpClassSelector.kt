/*
 * Maps a feed record to the delegate class that renders it, choosing first by record type and then
 * by how many tags the record carries.
 */
package app.feed.action

import app.viewstate.MediaRecord
import app.fontscale.holder.CardItemDelegate
import app.fontscale.holder.CompactCardItemDelegate
import app.fontscale.holder.FontScaleDelegate
import app.fontscale.holder.TextItemAdapter
import app.fontscale.holder.ThreeImageCardDelegate
import kotlin.jvm.internal.Lambda

object DpClassSelector : Lambda<Any?>(2), Function2<Int, MediaRecord, Any?> {
    override fun invoke(position: Int, data: MediaRecord): Any? {
        return when (data.type) {
            3 -> CompactCardItemDelegate::class
            4 -> FontScaleDelegate::class
            else -> {
                val imageTags = data.tags
                val tagCount = imageTags?.size ?: 0
                // Example: three or more tags pick the three-image card, one or two pick the
                // single card, and no tags or null tags pick the text adapter.
                when {
                    tagCount >= 3 -> ThreeImageCardDelegate::class
                    tagCount > 0 -> CardItemDelegate::class
                    else -> TextItemAdapter::class
                }
            }
        }
    }
}
