package app.media.player

import androidx.media2.common.MediaItem

/** The player's message queue: runs posted tasks and plays a media item over a range. */
interface MessageSink {
    fun post(task: Runnable)

    fun play(item: MediaItem, end: Int, num: Int)
}
