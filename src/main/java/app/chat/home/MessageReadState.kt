/*
 * Marks a message item read or unread by setting its selected flag.
 */
package app.chat.home

import app.chat.viewmodel.MessageItem
import app.home.viewmodel.AwardViewModelLite

fun AwardViewModelLite.updateMessageState(item: MessageItem, read: Boolean) {
    item.selected.set(read)
}
