package app.ad.handler

import app.async.tasks.ApiConfig as ConfigKeys
import app.media.model.Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private const val MAX_AD_LOAD_INTERVAL_MS = 8_000L


suspend fun runPollingTask(session: PopupSceneViewModel, callback: Callback<Boolean>) {
    val items = session.adContainer.handler?.items
    if (items.isNullOrEmpty()) {
        delay(2000)
        callback.accept(true)
        return
    }

    val startTime = System.currentTimeMillis()
    session.listState.emit(items)

    val count = items.size
    for (index in 0 until count) {
        val action = items[index]
        action.counter = 2
        session.countState.emit(index)
        action.block()
        action.counter = 3
        if (index < items.size - 1) {
            session.countState.emit(index)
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

class PollingTask(
    private val session: PopupSceneViewModel,
    private val callback: Callback<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runPollingTask(session, callback)
    }
}
