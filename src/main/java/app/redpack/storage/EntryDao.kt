/*
 * Declares storage operations on ChatMessage records: insert and delete take any number of
 * messages, and the lookup methods return lists that may be null and may contain null elements.
 */
package app.redpack.storage

import account.info.ChatMessage

interface EntryDao {
    fun insertAll(vararg messages: ChatMessage)
    fun deleteAll(vararg messages: ChatMessage): Int
    fun queryFirst(): ChatMessage?
    fun queryByText(key: String): List<ChatMessage?>?
    fun queryByNumber(pageNumber: Int): List<ChatMessage?>?
    fun queryByTag(tag: String): List<ChatMessage?>?
    fun queryByKeyAndLimit(key: String, maxLimit: Int):List<ChatMessage?>?
    fun countBetween(start: Int, end: Int):Int
    fun queryRange(key: String, s:Int, e:Int):List<ChatMessage?>?
}
