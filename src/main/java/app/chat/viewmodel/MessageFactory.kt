/*
 * Copies a ChatMessage into either list item type, mapping head, name, message and msgId to
 * sender, body, timestamp and position.
 */
package app.chat.viewmodel

import account.info.ChatMessage
import androidx.databinding.ObservableInt

/**
 * A fresh ObservableInt per call keeps items built here from sharing read state.
 */
fun createMessage(entity: ChatMessage): MessageItem = MessageItem(
    sender = entity.head,
    body = entity.name,
    timestamp = entity.message,
    readState = ObservableInt(entity.isRead),
    position = entity.msgId,
    typeName = entity.type
)

fun createSimpleItem(entity: ChatMessage): SimpleMessageItem = SimpleMessageItem(
    sender = entity.head,
    body = entity.name,
    timestamp = entity.message,
    readState = ObservableInt(entity.isRead),
    position = entity.msgId
)
