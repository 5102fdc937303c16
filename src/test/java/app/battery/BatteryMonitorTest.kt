/*
 * Drives BatteryMonitor through broadcasts sent on the Robolectric application after the
 * consent-gated start. Actions and extra keys are built with StringDecoder. batteryChanged sends
 * one broadcast with a level and a status, then idles the looper. The first test checks that the
 * monitor's state and its stateFlow both carry the new level and charging flag. The second
 * registers a callback, sends two broadcasts without extras and waits for each to reach it. It
 * checks that charging goes from 1 to 0 and that the callback sees the same two values.
 */
package app.battery

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.config.pool.AppProxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.text.StringDecoder

/** The battery monitor that the App starts once the user has agreed, on the host's battery broadcasts. */
@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The start runs before each test, and the idle runs anything it posts before broadcasts
        // are sent.
        AppProxy.runPendingStart()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun batteryChanged(level: Int, status: Int) {
        // One broadcast with a level extra and a status extra under decoded keys. The idle
        // delivers it to receivers on the main looper.
        app.sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 243))
            .putExtra(StringDecoder.decode(byteArrayOf(), 98), level)
            .putExtra(StringDecoder.decode(byteArrayOf(), 78), status))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBatteryChangeIsRecordedAndPublished() {
        batteryChanged(42, BatteryManager.BATTERY_STATUS_DISCHARGING)

        assertEquals(42, BatteryMonitor.state.level)
        // A discharging status gives charging 0 and a charging status gives 1, as the second half
        // checks.
        assertEquals(0, BatteryMonitor.state.charging)
        assertEquals(42, BatteryMonitor.stateFlow.value!!.level)

        batteryChanged(43, BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals(43, BatteryMonitor.stateFlow.value!!.level)
        assertEquals(1, BatteryMonitor.state.charging)
    }

    @Test
    fun plugAndUnplugReachTheCallbacks() {
        val seen = mutableListOf<Int>()
        // Every read and write of seen is synchronized on the list, because both the test thread
        // and the callback touch it.
        BatteryMonitor.callbacks.register(object : BatteryMonitor.BatteryCallback {
            override fun onBatteryChanged(level: Int) {
                synchronized(seen) { seen.add(level) }
            }
        })
        app.sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 186)))
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { synchronized(seen) { seen.isNotEmpty() } }
        assertEquals(1, BatteryMonitor.state.charging)

        app.sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 80)))
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { synchronized(seen) { seen.size >= 2 } }
        assertEquals(0, BatteryMonitor.state.charging)
        // The callback receives the charging value, not a percentage: 1 after the first broadcast
        // and 0 after the second.
        assertEquals(listOf(1, 0), synchronized(seen) { seen.toList() })
    }

    /**
     * Polls for up to 5000 ms, sleeping 20 ms and then idling each round. On timeout it returns
     * silently and leaves the following assertion to fail.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
