/*
 * Checks the idle video ad on the Ayna activity through one event sink. setUp prepares ad
 * positions, start-up, the session and a home config, then registers the sink, and each test
 * counts the events the sink kept. One test leaves the screen untouched for a virtual 31 s and
 * expects one event; the other touches every 10 s and expects none. Time here is Robolectric's
 * paused main looper, so idleFor both runs due work and moves SystemClock forward.
 */
package app.home.video.ad

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.auth.session.AppConfig
import app.auth.session.SessionManager
import app.config.model.ConfigPayload
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.config.registry.ConfigRegistry
import app.sdk.event.EventSink
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.text.StringDecoder
import xi.oz.wx.Ayna
import java.time.Duration

/** The idle video ad of the main screen (the App started, consent given): shown once the screen has gone untouched for more than 15 s. */
// the main screen and its check instrumented: their clock is the looper's, which idleFor advances
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["xi.oz.wx", "app.home.video.ad"])
class IdleVideoAdTest {

    private val shown = mutableListOf<String>()

    private val sink = object : EventSink {
        override fun onEvent(eventId: String) {
            // Keeps only events whose id equals the one decoded here, so shown.size counts that
            // single event and ignores every other id and every onEventWith call.
            if (eventId == StringDecoder.decode(byteArrayOf(), 145)) shown.add(eventId)
        }

        override fun onEventWith(eventId: String, params: Map<String, String>) {}
    }

    @Before
    fun setUp() {
        System.setProperty("vimedia.adPositions", "auto_video:video")
        AppProxy.runPendingStart()
        SessionManager.storeSession(AppConfig(emptyMap()))
        // Runs anything start-up or storeSession posted to the main looper, before the config
        // below is published.
        shadowOf(Looper.getMainLooper()).idle()
        ConfigRegistry.getInstance().configLiveData.value = Gson().fromJson(
            "{\"aos\":1300,\"acs\":1300,\"data\":[{\"t\":1300,\"n\":\"Home\",\"a\":0},{\"t\":1306,\"n\":\"Mine\",\"a\":0}]}",
            ConfigPayload::class.java
        )
        // The listener list is shared, so tearDown must remove this sink or it would keep
        // collecting events in later tests.
        EventDispatcher.listeners.add(sink)
    }

    @After
    fun tearDown() {
        EventDispatcher.listeners.remove(sink)
        System.clearProperty("vimedia.adPositions")
    }

    @Test
    fun anUntouchedMainScreenShowsTheVideoAd() {
        Robolectric.buildActivity(Ayna::class.java).setup()
        // 31 s is more than two 15 s idle windows, so expecting exactly 1 also checks that the ad
        // is not shown a second time in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(1, shown.size)
    }

    @Test
    fun aTouchWithinTheWindowHoldsTheAdBack() {
        val activity = Robolectric.buildActivity(Ayna::class.java).setup().get()
        // Each round idles 10 s and then touches, so no untouched stretch exceeds 10 s though 40 s
        // pass in all; the touch time is read from SystemClock, which idleFor has advanced.
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            val now = SystemClock.uptimeMillis()
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        }

        assertTrue(shown.toString(), shown.isEmpty())
    }
}
