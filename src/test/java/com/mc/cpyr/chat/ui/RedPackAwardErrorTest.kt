/*
 * Robolectric test that a refused red-packet award shows the server's message. setUp resets MMKV,
 * fixes the device id, sets the ad position property, and starts the SDK and the local backend;
 * tearDown undoes the property, the IM service and the backend. The test sends one packet, waits
 * for the chat page to list it, and restarts the backend on the same port. It then opens the
 * packet through handleItemClick and waits for a toast reading "not logged in". Finally the newest
 * detail fragment must hold no result pair and host no result dialog.
 */
package com.mc.cpyr.chat.ui

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.chat.home.ResultDialogFragment
import app.chat.viewmodel.MessageItem
import app.config.pool.AppProxy
import app.sdk.bridge.core.init.SdkInit
import backend.LocalBackend
import chat.im.service.IMService
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.text.StringDecoder
import java.net.URL

/** An award the red-pack server refuses: the detail page says the server's message and shows no result. */
@RunWith(RobolectricTestRunner::class)
class RedPackAwardErrorTest {

    private lateinit var url: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        System.setProperty("vimedia.adPositions", StringDecoder.decode(byteArrayOf(), 208) + ":video")
        AppProxy.runPendingStart()
        SdkInit.initSdk(app)
        url = LocalBackend.start(0)
    }

    @After
    fun tearDown() {
        System.clearProperty("vimedia.adPositions")
        IMService.stop(RuntimeEnvironment.getApplication())
        LocalBackend.stop()
    }

    /**
     * Pumps the main looper every 50 ms for up to ten seconds, then asserts once more so that a
     * timeout fails with "waited".
     */
    private fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("waited", done())
    }

    @Test
    fun anAwardTheServerRefusesShowsItsMessage() {
        val value = Gson().toJson(mapOf("sessionId" to "1", "message" to "packet", "type" to "1")).encodeUtf8().base64Url()
        URL(url + "redPackMsg/v1/send_msg?value=$value").readText()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.adapter.data.size == 1 }
        // The page keeps its base URL, so the backend comes back on the same port. The award made
        // after this restart is the call whose refusal the test waits for.
        LocalBackend.stop()
        LocalBackend.start(URL(url).port)

        // Opens the packet the way a click on the first row would, without a laid-out list.
        fragment.handleItemClick(fragment.adapter.data[0] as MessageItem, 0, false)
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            // ShadowToast reports the latest toast's text, so the wait ends once the refusal
            // message shows. Each pass also moves the looper clock 300 ms.
            ShadowToast.getTextOfLatestToast() == "not logged in"
        }
        // last() picks the newest detail fragment if more than one has been added.
        val detail = fragment.childFragmentManager.fragments.filterIsInstance<RedPackDetailFragment>().last()
        assertEquals(null, detail.resultPair)
        // After a refusal, no result dialog may be among the detail fragment's children.
        assertFalse(detail.childFragmentManager.fragments.any { it is ResultDialogFragment })
    }
}
