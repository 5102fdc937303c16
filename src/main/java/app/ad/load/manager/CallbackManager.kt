/*
 * Routes ad load tasks through one shared queue to one AdLoader per placement key. enqueue reports
 * LOAD_START, queues the task and drains the queue. Draining polls each task in turn, fails any
 * task that a NativeAdBuilder filter blocks, and hands the rest to the loader for their key. That
 * loader is created on first use and kept in holdersByKey.
 */
package app.ad.load.manager

import app.ad.loader.task.AdTask
import app.ad.core.load.flow.manager.AdLoader
import com.example.apiimpl.ad.manager.task.onStatusChanged
import app.queue.EventQueue
import ad.loader.impl.NativeAdBuilder
import ad.loader.impl.NativeAdLabel
import app.log2.Logs
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class CallbackManager private constructor() {
    companion object {
        /**
         * Lazy singleton; the private constructor keeps this the only instance.
         */
        val instance: CallbackManager by lazy { CallbackManager() }
    }



    val holdersByKey = ConcurrentHashMap<String, AdLoader>()
    val pendingRequests = EventQueue<AdTask>()
    var draining = AtomicBoolean(false)

    /**
     * @param triple 待加载的广告任务
     */
    fun enqueue(triple: AdTask) {
        // 通知广告开始加载
        triple.onStatusChanged(AdStatus.LOAD_START)
        pendingRequests.queue.add(triple)
        drainQueue()
    }

    // 任一过滤器命中即拦截
    fun isAllowed(triple: AdTask): Boolean {
        // any stops at the first filter that returns true. With no filters nothing is blocked.
        val blocked = NativeAdBuilder.instance.filters.any { filter ->
            filter.apply(triple.adContext).also { blocked ->
                if (blocked) Logs.info(
                    NativeAdLabel.instance,
                    StringDecoder.decode(byteArrayOf(), 54),
                    Base64Codec.decode(byteArrayOf(), 253) + triple.adContext
                )
            }
        }
        return !blocked
    }

    @Synchronized
    fun drainQueue() {
        // @Synchronized is reentrant, so this flag is what turns a nested call on the same thread
        // into a no-op. The running loop still picks up anything queued meanwhile, because it
        // polls until the queue is empty.
        if (!draining.compareAndSet(false, true)) return

        while (true) {
            val item = pendingRequests.queue.poll() ?: break
            if (!isAllowed(item)) {
                item.onStatusChanged(AdStatus.LOAD_FAILED)
                continue
            }
            // A task whose key is empty gets no loader and is dropped with no further status
            // change.
            val holder = holderFor(item) ?: continue
            holder.pendingQueue.queue.add(item)
            holder.processQueue(showAfterLoaded = false)
        }

        draining.set(false)
    }

    fun holderFor(triple: AdTask): AdLoader? {
        val logicPlacementID = triple.adContext.key
        if (logicPlacementID.isEmpty()) return null

        // Locking makes the lookup and insert atomic, so the first call for a key creates its
        // loader and every later call returns that same one.
        synchronized(this) {
            var holder = holdersByKey[logicPlacementID]
            if (holder == null) {
                holder = AdLoader(logicPlacementID)
                holdersByKey[logicPlacementID] = holder
            }
            return holder
        }
    }




}
