package app.ad.handler

import app.ad.core.popup.tasks.ConfigKeys
import app.media.model.Callback
import kotlinx.coroutines.delay

private const val MAX_AD_LOAD_INTERVAL_MS = 8_000L


suspend fun runPollingTask(session: PopupSceneViewModel, callback: Callback) {
    val items = session.getAdContainer().getItemHolder()?.items
    if (items.isNullOrEmpty()) {
        delay(2000)
        callback.accept(true)
        return
    }

    val startTime = System.currentTimeMillis()
    session.listState.update(items)

    val count = items.size
    for (index in 0 until count) {
        val action = items[index]
        action.revision = 2
        session.countState.update(index)
        action.block()
        action.revision = 3
        if (index < items.size - 1) {
            session.countState.update(index)
        }
    }

    val loadDuration = System.currentTimeMillis() - startTime

    if (loadDuration > MAX_AD_LOAD_INTERVAL_MS) {
        callback.accept(true)
        return
    }

    // Each byte is XOR-chained to the one before it; the first uses a fixed key
    val waitBytes = byteArrayOf()
    for (i in waitBytes.size - 1 downTo 1) {
        waitBytes[i] = (waitBytes[i].toInt() xor waitBytes[i - 1].toInt()).toByte()
    }
    ConfigKeys.secondaryConfig.log(
        "${PopupSceneViewModel.LOG_TAG} ${support.text.StringDecoder.decode(waitBytes, 96)}"
    )
    session.awaitDelay(MAX_AD_LOAD_INTERVAL_MS - loadDuration)

    val doneBytes = byteArrayOf()
    for (i in doneBytes.size - 1 downTo 1) {
        doneBytes[i] = (doneBytes[i].toInt() xor doneBytes[i - 1].toInt()).toByte()
    }
    ConfigKeys.secondaryConfig.log(
        "${PopupSceneViewModel.LOG_TAG} ${support.text.StringDecoder.decode(doneBytes, 191)}"
    )
    callback.accept(true)
}
