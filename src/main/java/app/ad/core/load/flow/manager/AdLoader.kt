/*
 * Loads ads for one placement, one load at a time, and runs tasks in the order they were queued.
 * processQueue takes the next task from pendingQueue. If a show is wanted and the queue is empty,
 * it builds an AdLoadTask from the current config. A ShowTask is served straight from
 * AdCacheManager when a cached ad exists. Any other task starts a load through ADManager, with a
 * LoadCallback registered in StrategyManager.callbackMap under the placement's strategy name. The
 * loading flag holds off further loads until that callback sees LOAD_END, clears the flag and
 * calls startLoad again, so queued work keeps moving.
 */
package app.ad.core.load.flow.manager

import android.text.TextUtils
import android.util.Log
import ad.loader.impl.NativeAdBuilder as AdConfig
import ad.loader.impl.NativeAdLabel as AdLogger
import app.ad.display.model.AdRequest as AdSlotInfo
import app.ad.view.load.AdCacheManager
import app.ad.view.load.AdLoadTask
import app.ad.core.load.flow.callback.AdLoadCallback
import app.ad.loader.task.AdTask
import app.ad.core.load.flow.task.ShowTask
import app.queue.EventQueue
import com.vimedia.ad.common.ADError as LoadResult
import app.strategy.ad.manager.StrategyManager
import app.text.codec.Base64Codec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder

class AdLoader(val placementId: String) {

    /**
     * A prefix plus placementId and a closing bracket, so log lines tagged with it name the
     * placement.
     */
    val logTag = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 175) + placementId + "]"
    /**
     * processQueue polls tasks from here first. A ShowTask that arrives while a load is running is
     * added back here to wait.
     */
    val pendingQueue = EventQueue<AdTask>()
    /**
     * Set just before a load is handed to ADManager and cleared only when LoadCallback sees
     * LOAD_END. While it is true, processQueue re-queues ShowTasks and fails other tasks with
     * ERROR.
     */
    var loading = AtomicBoolean(false)

    /**
     * Public entry point. It only logs the request and hands off to processQueue, which does all
     * the work.
     */
    fun startLoad(showAfterLoaded: Boolean) {
        AdLogger.info(logTag, StringBuilder().append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 162)).append(showAfterLoaded).append('[').append(placementId).append(']').toString())
        processQueue(showAfterLoaded)
    }

    fun processQueue(showAfterLoaded: Boolean) {
        AdLogger.info(logTag, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 144)).append(showAfterLoaded).append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 73)).append(pendingQueue.queue.size).append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 168)).append(placementId).append(']').toString())
        // poll() returns null on an empty queue, which is the case handled next.
        var task: AdTask? = pendingQueue.queue.poll()
        // A preload task is built only when nothing is queued and the caller wants an ad ready to
        // show.
        if (task == null && showAfterLoaded) {
            task = AdCacheManager.instance.run {
                val request = AdConfig.current().viewBinder
                if (request == null) {
                    AdLogger.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 16), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 82))
                    return@run null
                }
                // A null result means this placement has no item in the binder, so no task is
                // built.
                val triple = request.findItem(placementId, 2)
                if (triple == null) {
                    AdLogger.info(StringDecoder.decode(byteArrayOf(), 252), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 22) + placementId)
                    return@run null
                }

                // canShow is true only in test mode, when tryPrepareAd(triple) returns false and a
                // config list matches. Example: with test mode on, tryPrepareAd false and titles
                // containing triple.key, an AdLoadTask is created. With test mode off it is always
                // false.
                val canShow = if (!AdConfig.current().isTestMode) {
                    AdLogger.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 237), StringDecoder.decode(byteArrayOf(), 53) + triple.value)
                    false
                } else if (tryPrepareAd(triple)) {
                    AdLogger.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 102) + triple.value)
                    false
                } else (AdConfig.current().titles.contains(triple.key) || AdConfig.current().descriptions.contains(triple.type) || AdConfig.current().ctaLabels.contains(triple.value))
                if (canShow) {
                    AdLoadTask(AdSlotInfo(triple.key), triple, null)
                } else {
                    AdLogger.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 13) + placementId)
                    null
                }
            }
        }
        // Reached when the queue is empty and no preload task was built. There is nothing to run.
        if (task == null) {
            AdLogger.info(logTag, StringDecoder.decode(byteArrayOf(), 36))
            return
        }
        var needContinue = false//是否需要进行load流程
        // needContinue decides whether a load through ADManager follows. It is always set for a
        // non-show task, and for a ShowTask only on a cache miss.
        if (task !is ShowTask) {
            AdLogger.info(logTag, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 79))
            needContinue = true
        } else {
            // On a cache hit, the ad is bound and the task gets LOAD_SUCCESS and then LOAD_END.
            // The loading flag is not touched.
            val native = AdCacheManager.instance.getOrCreateAd(task.cacheKey)
            if (native != null) {
                AdLogger.info(logTag, StringDecoder.decode(byteArrayOf(), 222) + native.ecpm)
                task.bindAd(native)
                task.updateStatus(AdStatus.LOAD_SUCCESS)
                // After this, startLoad is called with true, because the task is known to be a
                // ShowTask here. That moves on to the next queued task or a new preload.
                task.updateStatus(AdStatus.LOAD_END)
                //继续预加载下一条
                startLoad(task is ShowTask)
            } else {
                AdLogger.info(logTag, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 150))
                needContinue = true
            }
        }
        AdLogger.info(logTag, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 204) + needContinue + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 34) + loading.get())
        if (!needContinue) {
            return
        }
        // Only one load may run at a time per loader.
        if (loading.get()) {
            AdLogger.info(logTag, StringDecoder.decode(byteArrayOf(), 193))
            // ShowTasks wait in the queue for the running load to finish. Other tasks are failed
            // at once with ERROR instead of waiting.
            if (task is ShowTask) {
                pendingQueue.queue.add(task)
            } else {
                task.updateStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 97))
            }
            return
        }
        val context = task.adContext
        AdLogger.info(logTag, StringDecoder.decode(byteArrayOf(), 67) + context)
        // An AdLoadTask is skipped when its context is one of viewBinder's items and
        // tryPrepareAd(context) succeeds. It is reported as LOAD_FAILED then LOAD_END, and
        // startLoad(false) moves on. loading is still false at this point, so that next call can
        // start a load.
        if (task is AdLoadTask) {
            val itemList = AdConfig.current().viewBinder
            val result = itemList != null && itemList.items.contains(context)
            if (result && AdCacheManager.instance.tryPrepareAd(context)) {
                AdLogger.info(logTag, StringDecoder.decode(byteArrayOf(), 192))
                task.updateStatus(AdStatus.LOAD_FAILED, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 2))
                task.updateStatus(AdStatus.LOAD_END)
                startLoad(false)
                return
            }
        }
        // Set before any ADManager call. It is cleared only by LoadCallback on LOAD_END.
        loading.set(true)
        val priority = task.priority
        val weight = task.weight
        AdLogger.info(logTag, StringBuilder().append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 48)).append(priority).append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 226)).append(weight).toString())
        // The two branches differ only in which loadAD overload they call. The plain one is used
        // when priority and weight are both 0 or less. Example: priority 0 and weight 5 take the
        // else branch.
        if (priority <= 0 && weight <= 0) {
            val manager = StrategyManager.getInstance()
            val positionName = context.key
            val callback: AdLoadCallback = LoadCallback(task)
            // An empty strategy name skips registration and goes straight to the "-1" error.
            val strategyName = ADNative.getStrategyName(positionName)
            Log.i("ad-manager", " loadAD -- " + strategyName)
            val loadResult: LoadResult
            if (!TextUtils.isEmpty(strategyName)) {
                // Registered before loadAD so the strategy side can find this callback. A later
                // put under the same strategy name replaces it.
                manager.callbackMap.put(strategyName, callback)
                val loadAD = ADManager.getInstance().loadAD(positionName)
                Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                // A return of 0 or more counts as started: onLoadStart is called and the result is
                // left to the callback.
                if (loadAD >= 0) {
                    callback.onLoadStart()
                    return
                }
                // Known negative codes get a fixed message. Any other negative value keeps its
                // number as the code with an empty message; for example, -7 gives code "-7".
                loadResult = when (loadAD) {
                    -1 -> LoadResult("-1", "no this position", "", "")
                    -2 -> LoadResult("-2", "ad is loading", "", "")
                    -3 -> LoadResult("-3", "max limit", "", "")
                    -4 -> LoadResult("-4", "can load sid is null", "", "")
                    -5 -> LoadResult("-5", "load placement is error", "", "")
                    else -> LoadResult(loadAD.toString(), "", "", "")
                }
                Log.i("ad-manager", StringBuilder(" loadAD --   error \uff1a ").append(loadResult.describe()).toString())
            } else {
                loadResult = LoadResult("-1", "no this position", "", "")
            }
            // Every failure on this path reports the error and then the end through the same
            // callback.
            callback.onLoadError(loadResult)
            callback.onLoadEnd()
        } else {
            val manager = StrategyManager.getInstance()
            val positionName = context.key
            val callback: AdLoadCallback = LoadCallback(task)
            val strategyName = ADNative.getStrategyName(positionName)
            Log.i("ad-manager", " loadAD -- " + strategyName)
            val loadResult: LoadResult
            if (!TextUtils.isEmpty(strategyName)) {
                manager.callbackMap.put(strategyName, callback)
                // Same flow as the branch above, but the task's priority and weight are passed to
                // ADManager.
                val loadAD = ADManager.getInstance().loadAD(positionName, priority, weight)
                Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                if (loadAD >= 0) {
                    callback.onLoadStart()
                    return
                }
                loadResult = when (loadAD) {
                    -1 -> LoadResult("-1", "no this position", "", "")
                    -2 -> LoadResult("-2", "ad is loading", "", "")
                    -3 -> LoadResult("-3", "max limit", "", "")
                    -4 -> LoadResult("-4", "can load sid is null", "", "")
                    -5 -> LoadResult("-5", "load placement is error", "", "")
                    else -> LoadResult(loadAD.toString(), "", "", "")
                }
                Log.i("ad-manager", StringBuilder(" loadAD --   error \uff1a ").append(loadResult.describe()).toString())
            } else {
                loadResult = LoadResult("-1", "no this position", "", "")
            }
            callback.onLoadError(loadResult)
            callback.onLoadEnd()
        }
    }

    /**
     * 如果要保证先入先出，每次只处理一个广告位的加载
     */
    inner class LoadCallback(val task: AdTask) : AdLoadCallback(task.adContext) {
        /**
         * super runs first, then the status is copied to the task, so the task sees every status
         * the callback receives.
         */
        override fun onStatusChanged(status: AdStatus, str: String) {
            super.onStatusChanged(status, str)
            task.updateStatus(status, str)
            when (status) {
                AdStatus.LOAD_END -> {
                    // Clearing the flag lets the next processQueue start a load. The callback
                    // entry is then replaced with null, and startLoad is called with true only if
                    // loadedNotShown is set and the task is a ShowTask.
                    loading.set(false)
                    val manager = StrategyManager.getInstance()
                    val strategyName = ADNative.getStrategyName(task.adContext.key)
                    if (!TextUtils.isEmpty(strategyName)) {
                        manager.callbackMap.put(strategyName, null)
                    }
                    //如果是被模式加载成功后没有立即show，则要再load一次
                    startLoad(loadedNotShown.get() && task is ShowTask)
                }
                // An AdLoadTask success starts the next task while loading is still true. A task
                // reached in that call is handled by processQueue's loading branch.
                AdStatus.LOAD_SUCCESS -> {
                    if (task is AdLoadTask) {
                        startLoad(false)
                    }
                }
                else -> {
                }
            }
        }
    }
}
