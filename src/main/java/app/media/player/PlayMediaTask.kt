package app.media.player

import androidx.media2.common.MediaItem

/** A task posted to the player's queue that plays [item] there. */
class PlayMediaTask(
    private val sink: MessageSink,
    private val item: MediaItem,
    private val end: Int,
    private val num: Int,
) : Runnable {
    override fun run() {
        sink.play(item, end, num)
    }
}
