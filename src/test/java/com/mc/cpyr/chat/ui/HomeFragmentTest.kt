package com.mc.cpyr.chat.ui

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.home.HomeLoadMoreCallback
import app.chat.viewmodel.MessageItem
import app.chat.viewmodel.SimpleMessageItem
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import backend.LocalBackend
import chat.im.service.IMService
import cn.siandroidlu.gdctsoptic.yj.R
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** The chat page (/chat/fragment/conversationList) against the local backend: its messages, older pages, new ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFragmentTest {

    private lateinit var url: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        url = LocalBackend.start(0)
    }

    @After
    fun tearDown() {
        IMService.stop(RuntimeEnvironment.getApplication())
        LocalBackend.stop()
    }

    private fun send(message: String, type: String = "0") {
        val value = Gson().toJson(mapOf("sessionId" to "1", "message" to message, "type" to type)).encodeUtf8().base64Url()
        URL(url + "redPackMsg/v1/send_msg?value=$value").readText()
    }

    private fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("waited", done())
    }

    private fun open(): HomeFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun texts(fragment: HomeFragment): List<String> = fragment.adapter.data.map {
        when (it) {
            is SimpleMessageItem -> it.timestamp
            is MessageItem -> it.timestamp
            else -> ""
        }
    }

    @Test
    fun theChatPageShowsTheServersMessages() {
        send("hello")
        send("packet", "1")
        send("bye")
        val fragment = open()
        waitUntil { fragment.adapter.data.size == 3 }
        assertEquals(listOf("hello", "packet", "bye"), texts(fragment))
        assertTrue(fragment.adapter.data[1] is MessageItem)
        val list = fragment.mBinding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("hello", first.findViewById<TextView>(R.id.tv_chat_message)!!.text.toString())
    }

    @Test
    fun olderMessagesArePagedInAtTheTop() {
        for (i in 1..25) send("m$i")
        val fragment = open()
        waitUntil { fragment.adapter.data.size == 20 }
        assertEquals("m6", texts(fragment).first())
        HomeLoadMoreCallback(fragment.adapter, fragment).loadMore()
        waitUntil { fragment.adapter.data.size == 25 }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals((1..25).map { "m$it" }, texts(fragment))
    }

    @Test
    fun aNewPacketShowsTheFingerGuideOverIt() {
        send("first", "1")
        val fragment = open()
        waitUntil { fragment.adapter.data.size == 1 }
        Thread.sleep(IMService.POLL_MILLIS + 500)
        val inserted = mutableListOf<Int>()
        fragment.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart
            }
        })
        send("packet", "1")
        waitUntil(4 * IMService.POLL_MILLIS) { fragment.adapter.data.size == 2 }
        // each insert is reported inside the list, the new message where it was appended
        assertTrue(inserted.toString(), inserted.all { it < fragment.adapter.data.size })
        val list = fragment.mBinding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val decor = fragment.requireActivity().window.decorView as android.view.ViewGroup
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            fragment.guideVisible
        }
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it).javaClass.name.startsWith("com.mc.cpyr.guide.Guide") })
    }
}
