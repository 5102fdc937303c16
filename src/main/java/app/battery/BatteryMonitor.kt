/*
 * Tracks the battery level and a 1/0 charging flag in one shared BatteryState, and publishes that
 * state to observers. start() writes a log line, then starts both nested listeners; each registers
 * a broadcast receiver on the application context. ChargeReceiver reads the level and status
 * extras and republishes the state. PowerActionReceiver only flips the charging flag, but it also
 * dispatches to the registered BatteryCallback instances. setState replaces the reference at once
 * and updates stateFlow on the main dispatcher, while callback dispatch runs on the IO-backed
 * scope.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.core.Startable
import app.core.intent.CallbackRegistry
import support.text.StringDecoder as ByteDecoder
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer
import shared.observable.ObservableValue
import support.text.StringDecoder

object BatteryMonitor : Startable {

    /**
     * Shared by reference: updateState and ChargeReceiver edit the current instance in place
     * rather than copying it.
     */
    class BatteryState {
        var level = 0
        /**
         * This code only ever writes 1 (charging) or 0 here; init overwrites the default.
         */
        var charging = 1
    }

    interface BatteryCallback {
        fun onBatteryChanged(level: Int)
    }

    /**
     * Only setState can swap the reference, but the fields stay writable by anyone holding it.
     */
    var state = BatteryState()
        private set

    /**
     * Both listeners are built when the object initializes, but they register nothing until
     * start().
     */
    val components = listOf(ChargeListener(), PowerActionListener())

    /**
     * Builds a new CrashReporter on each call; every log line in this object goes through it.
     */
    fun createKey() = CrashReporter.create(
        StringDecoder.decode(byteArrayOf(), 237)
    )

    /**
     * Resolved once, under a lock, on first access. It tries the named service with a safe cast,
     * then falls back to the class-based lookup, which needs API 23 and is reached only from
     * init's M branch.
     */
    private val batteryManagerLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        val application = AppComponentHolder.baseAppComponent.application()
        val bs = byteArrayOf()
        application.getSystemService(StringDecoder.decode(bs, 134)) as? BatteryManager ?: application.getSystemService(BatteryManager::class.java)
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later publishes still
     * run.
     */
    private val batteryScopeContext = Dispatchers.IO + SupervisorJob()

    private val batteryScope = CoroutineScope(context = batteryScopeContext)

    val stateFlow = ObservableValue<BatteryState>()

    val callbacks = CallbackRegistry<BatteryCallback>()

    // Hands the latest charging value to each registered callback
    private val callbackNotifier = object : Consumer<BatteryCallback> {

        var value = 0

        // A null callback is skipped without error.
        override fun accept(t: BatteryCallback?) {
            t?.onBatteryChanged(value)
        }

    }

    /**
     * Runs on first access to BatteryMonitor; below API 23 the flag starts at 0.
     */
    init {
        state.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManagerLazy.value?.isCharging == true) 1 else 0
        } else {
            0
        }
    }

    fun setState(
        newState: BatteryState,
    ) {
        state = newState
        // Main.immediate runs the update inline if already on the main thread, otherwise it is
        // queued.
        batteryScope.launch(Dispatchers.Main.immediate) {
            stateFlow.update(newState)
        }
    }

    override fun start() {
        createKey().info(
            StringDecoder.decode(byteArrayOf(), 163)
        )
        components.forEach {
            it.start()
        }
    }

    /**
     * The flag is written before setState, so the publish carries it. Example: updateState(0,
     * true) sets charging to 0, posts state, then calls onBatteryChanged(0) on IO. With false,
     * only the two fields change.
     */
    private fun updateState(
        newBatteryState: Int,
        shouldNotify: Boolean
    ) {
        state.charging = newBatteryState
        if (shouldNotify) {
            setState(state)
        }
        callbackNotifier.value = newBatteryState
        if (shouldNotify) {
            batteryScope.launch {
                callbacks.dispatch(callbackNotifier)
            }
        }
    }

    class ChargeListener : Startable {

        class ChargeReceiver : BroadcastReceiver() {

            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // A null context, intent or action returns with no state change.
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                if (intent.action == StringDecoder.decode(byteArrayOf(), 243)
                ) {
                    val level = intent.getIntExtra(
                        StringDecoder.decode(byteArrayOf(), 98), 0
                    )

                    // The default -1 matches neither status below, so a missing extra yields not
                    // charging.
                    val status = intent.getIntExtra(
                        StringDecoder.decode(byteArrayOf(), 78),
                        -1
                    )

                    // A full battery on the charger also counts as charging.
                    val isCharging = BatteryManager.BATTERY_STATUS_CHARGING == status || BatteryManager.BATTERY_STATUS_FULL == status
                    // Passing false skips both publish and callbacks here; the single setState
                    // below publishes after level is set too.
                    updateState(if (isCharging) 1 else 0, false)
                    createKey().info("${String(byteArrayOf().also { ByteDecoder.decode(it, 71) }, Charsets.UTF_8)} $level${StringDecoder.decode(byteArrayOf(), 149)}$isCharging")
                    // This is the same object as state, so level is written into the live
                    // instance.
                    val newState = state
                    newState.level = level
                    setState(newState)
                }
            }


        }

        private val context
            get() = AppComponentHolder.baseAppComponent.application()

        private val receiver = lazy { ChargeReceiver() }

        override fun start() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(
                StringDecoder.decode(byteArrayOf(), 243)
            )
            try {
                // A failure is logged and swallowed, leaving this listener inactive.
                context.registerReceiver(receiver.value, intentFilter)
            } catch (e: Exception) {
                createKey().error(
                    e, StringDecoder.decode(byteArrayOf(), 250)
                )
            }
        }

    }

    class PowerActionListener : Startable {

        class PowerActionReceiver : BroadcastReceiver() {

            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                // The first action sets charging to 1 and the second sets it to 0; both publish
                // and notify callbacks, and other actions are ignored.
                if (intent.action == StringDecoder.decode(byteArrayOf(), 186)
                ) {
                    createKey().info(
                        String(byteArrayOf().also { ByteDecoder.decode(it, 76) }, Charsets.UTF_8)
                    )
                    updateState(1, true)
                } else if (intent.action == StringDecoder.decode(byteArrayOf(), 80)
                ) {
                    createKey().info(
                        String(byteArrayOf().also { ByteDecoder.decode(it, 198) }, Charsets.UTF_8)
                    )
                    updateState(0, true)
                }
            }

        }

        private val context
            get() = AppComponentHolder.baseAppComponent.application()

        private val receiver = lazy { PowerActionReceiver() }

        /**
         * One filter carries both actions, so a single receiver handles both.
         */
        override fun start() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(
                StringDecoder.decode(byteArrayOf(), 186)
            )
            intentFilter.addAction(
                StringDecoder.decode(byteArrayOf(), 80)
            )
            try {
                // As in ChargeListener, a failure is only logged.
                context.registerReceiver(receiver.value, intentFilter)
            } catch (e: Exception) {
                createKey().error(
                    e, StringDecoder.decode(byteArrayOf(), 115)
                )
            }
        }

    }

}
