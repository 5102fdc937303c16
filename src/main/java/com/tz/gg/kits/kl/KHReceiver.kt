package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import support.text.StringDecoder as ByteCodec
import app.activity.lifecycle.ActivityTracker
import app.cache.page.AbstractOnceTask
import app.cache.page.LockScreenTask
import app.core.util.timing.IntervalGate
import app.state.process.info.ForegroundState
import app.text.codec.Base64Codec
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder as oo000oO
import java.util.concurrent.atomic.AtomicBoolean

class KHReceiver constructor(var callback: Callback) : BroadcastReceiver() {

    val registerEnabled = true

    var pendingDismiss = true

    var active = true

    constructor(tag: String, callback: Callback) : this(callback) {
        if (tag.isNotEmpty()) {
            logger = CrashReporter.create(oo000oO.oo00oo0o(byteArrayOf(), 46) + tag)
        }
    }

    var logger = CrashReporter.createDefault()
    val throttle = IntervalGate()
    var tasks: List<AbstractOnceTask> = emptyList()

    fun interface Callback {
        fun onReceived(reason: String)
    }

    val forwarder = Consumer<String> { reason -> handleReason(reason) }

    init {
        val list = ArrayList<AbstractOnceTask>()
        list.add(LockScreenTask(forwarder))
        if (list.isNotEmpty()) tasks = list
    }

    inner class LifecycleDelegate : LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> register()
                Lifecycle.Event.ON_DESTROY -> unregister()
                else -> {}
            }
        }
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleDelegate())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        val action = intent.action
        logger.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 77) + action)
        val homeAction = chainXorDecode(byteArrayOf(), 24)
        if (action == homeAction) {
            val reason = intent.getStringExtra(EXTRA_REASON)
            logger.info(oo000oO.oo00oo0o(byteArrayOf(), 46) + reason)
            val fallbackReason = oo000oO.oo00oo0o(byteArrayOf(), 101)
            when (reason) {
                REASON_SCREEN_OFF, REASON_SCREEN_ON -> {
                    // ignored
                }
                REASON_RECENT_APPS -> {
                    if (!ForegroundState.isForeground()) handleReason(fallbackReason)
                }
                REASON_HOME_KEY -> handleReason(fallbackReason)
                else -> { handleReason(fallbackReason) }
            }
        } else if (action == ACTION_SECONDARY) {
            intent.getStringExtra(EXTRA_REASON)
            val appSpecific = intent.getStringExtra(oo000oO.oo00oo0o(byteArrayOf(), 7))
            val fallbackReason = oo000oO.oo00oo0o(byteArrayOf(), 42)
            if (appSpecific == REASON_SECONDARY) handleReason(fallbackReason)
        }
    }

    fun register() {
        if (registeredFlag.compareAndSet(false, true)) {
            logger.debug(oo000oO.oo00oo0o(byteArrayOf(), 39))
            try {
                if (registerEnabled) {
                    val app = AppComponentHolder.baseAppComponent.application()
                    val filter = IntentFilter()
                    filter.addAction(chainXorDecode(byteArrayOf(), 24))
                    filter.addAction(ACTION_SECONDARY)
                    app.registerReceiver(this, filter)
                }
                tasks.forEach { it.execute() }
            } catch (e: Exception) {
                unregister()
            }
        }
    }

    fun unregister() {
        if (registeredFlag.compareAndSet(true, false)) {
            logger.debug(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 178))
            try {
                if (registerEnabled) {
                    val app = AppComponentHolder.baseAppComponent.application()
                    app.unregisterReceiver(this)
                }
                tasks.forEach {
                    // each task is completed only once
                    if (it.completed.compareAndSet(false, true)) {
                        it.complete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun handleReason(reason: String) {
        val seconds = throttle.acquire(500L)
        if (seconds != -1L) {
            if (!active) {
                logger.debug(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 135))
                return
            }
            callback.onReceived(reason)
            logger.info(oo000oO.oo00oo0o(byteArrayOf(), 165) + pendingDismiss)
            if (pendingDismiss) {
                ActivityTracker.getInstance().finishActivities(false)
            }
        } else {
            logger.debug(chainXorDecode(byteArrayOf(), 151))
        }
    }

    val registeredFlag = AtomicBoolean()

    companion object {
        val EXTRA_REASON: String = byteArrayOf().let {
            ByteCodec.xorDecode(it, 162)
            String(it, Charsets.UTF_8)
        }
        val REASON_HOME_KEY: String = byteArrayOf().let { StringCodec.obfuscatedDecode(it, 92, it, Charsets.UTF_8) }
        val REASON_RECENT_APPS: String = byteArrayOf().let { StringCodec.obfuscatedDecode(it, 203, it, Charsets.UTF_8) }
        val REASON_SCREEN_ON: String = byteArrayOf().let { StringCodec.obfuscatedDecode(it, 2, it, Charsets.UTF_8) }
        val REASON_SCREEN_OFF: String = byteArrayOf().let { StringCodec.obfuscatedDecode(it, 234, it, Charsets.UTF_8) }
        val REASON_SECONDARY: String = byteArrayOf().let { StringCodec.obfuscatedDecode(it, 47, it, Charsets.UTF_8) }
        val ACTION_SECONDARY: String = byteArrayOf().let { StringCodec.obfuscatedDecode(it, 109, it, Charsets.UTF_8) }

        // Undoes a chained XOR: each byte against its predecessor, the first one against the key.
        private fun chainXorDecode(bytes: ByteArray, key: Int): String {
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            return StringCodec.decode(bytes, key)
        }
    }
}
