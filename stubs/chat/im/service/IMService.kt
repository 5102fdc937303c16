// Stand-in for the chat's IM push service (a server of its own that this host cannot reach): while started it
// asks the red-pack server for the group chat's newest messages every few seconds and hands each message it
// has not seen yet to IMWork.listeners, as the IM connection hands over pushed messages.
package chat.im.service

import account.info.SessionRequest
import android.content.Context
import app.device.info.DeviceInfo
import app.rpg.repository.RPGRepository
import com.mc.cpyr.chat.work.IMWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IMService {

    companion object {
        const val POLL_MILLIS = 3000L

        private var job: Job? = null

        @Synchronized
        fun start(context: Context) {
            if (job?.isActive == true) return
            job = CoroutineScope(Dispatchers.IO).launch {
                var lastId = -1
                while (isActive) {
                    val response = runCatching {
                        RPGRepository.appComponent.getSession(
                            DeviceInfo.computeSignature(DeviceInfo.toPairs(SessionRequest("20", "")))
                        )
                    }.getOrNull()
                    val messages = response?.data.orEmpty().flatMap { it.queue.orEmpty() }
                    if (response?.isOk() == true) {
                        val fresh = if (lastId < 0) emptyList() else messages.filter { it.msgId > lastId }.sortedBy { it.msgId }
                        lastId = maxOf(lastId, messages.maxOfOrNull { it.msgId } ?: 0)
                        if (fresh.isNotEmpty()) {
                            withContext(Dispatchers.Main) { fresh.forEach { IMWork.listeners.emit(it) } }
                        }
                    }
                    delay(POLL_MILLIS)
                }
            }
        }

        @Synchronized
        fun stop(context: Context) {
            job?.cancel()
            job = null
        }
    }
}
