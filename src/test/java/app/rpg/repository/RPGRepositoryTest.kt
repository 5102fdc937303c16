/*
 * Runs RPGRepository against LocalBackend with a fresh key-value store per test. Logins go through
 * fetchUser, which leaves the account in ConfigStore so a second call reads it back; awards go
 * through sendMessage, whose totals must add up; the wallet through observeRecords. Chat messages
 * are posted straight to the backend's send_msg URL by send, then paged through the group chat or
 * handed over by IMService polling.
 */
package app.rpg.repository

import account.info.AwardInfo
import account.info.ChatMessage
import account.info.RedPacketWallet
import account.info.UserAccount
import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.core.base.common.data.result.AwardEvent
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import app.redpack.config.ConfigStore
import backend.LocalBackend
import chat.im.service.IMService
import com.mc.cpyr.chat.work.IMWork
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL

/** The red-pack account repository against the local backend: logins, awards, wallet, group-chat pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RPGRepositoryTest {

    private lateinit var url: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        // the key-value store keeps the first test's file: start from this test's empty one (no stored login)
        MMKV::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        // Every test reports the same fixed ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The returned base URL is kept for send, which appends request paths to it.
        url = LocalBackend.start(0)
    }

    @After
    fun tearDown() {
        LocalBackend.stop()
    }

    /**
     * Fails the test with the event's message unless it succeeded, then returns its data; a
     * success with null data throws at the !!.
     */
    private fun <T> result(event: AwardEvent<T>): T {
        assertTrue("success: ${event.message}", event.isSuccess())
        return event.data!!
    }

    @Test
    fun guestLoginThenStoredLoginAwardsRaiseTheTotal() = runBlocking {
        val guest: UserAccount = result(RPGRepository.fetchUser().first())
        assertTrue(guest.isLoggedIn())
        assertEquals(guest.userId, ConfigStore.loadConfig()!!.userId)

        // a stored login is read back with get_user: the same user, no second guest account
        val stored: UserAccount = result(RPGRepository.fetchUser().first())
        assertEquals(guest.userId, stored.userId)
        assertEquals(guest.apiToken, stored.apiToken)

        val first: AwardInfo = result(RPGRepository.sendMessage("150", "common").first())
        val second: AwardInfo = result(RPGRepository.sendMessage("150", "common").first())
        // Each award adds to the running total: if the first call leaves 300 and the second awards
        // 20, the second must report 320.
        assertEquals(first.redTicket + second.award.toInt(), second.redTicket)

        val wallet: RedPacketWallet = result(RPGRepository.observeRecords().first())
        // The wallet read after both awards shows the total the second award reported.
        assertEquals(second.redTicket, wallet.redTicket)
    }

    @Test
    fun awardWithoutAValidLoginIsAnError() = runBlocking {
        result(RPGRepository.fetchUser().first())
        // The stored login stays in the key-value store across this restart, and the award made
        // with it must come back as an error event rather than a thrown exception.
        LocalBackend.stop()
        LocalBackend.start(0)
        val event = RPGRepository.sendMessage("150", "common").first()
        assertTrue(event.isError())
    }

    @Test
    fun groupChatPagesOlderMessagesFromTheServer() = runBlocking {
        // Five messages in session "1", m1 the oldest; the chat calls below use the same session
        // id.
        for (i in 1..5) send("m$i")
        val chat = RPGRepository.getGroupChat()
        // With a page size of 3, offset 0 gives the newest three in send order, m3 to m5, and
        // offset 3 gives the two left, m1 and m2.
        val newest: List<ChatMessage> = result(chat.searchMembers("1", 0, 3, 0).first())
        assertEquals(listOf("m3", "m4", "m5"), newest.map { it.message })
        val older: List<ChatMessage> = result(chat.searchMembers("1", 3, 3, 0).first())
        assertEquals(listOf("m1", "m2"), older.map { it.message })
        assertEquals(5, result(chat.countMembers("1").first()))
        // Paging leaves a non-zero msgId in the chat's member store.
        assertNotEquals(0, chat.getMemberStore().msgId)
    }

    private fun send(message: String) {
        // The message travels as JSON, for example {"sessionId":"1","message":"m1","type":"0"},
        // UTF-8 encoded and base64url encoded into the value query parameter; readText sends the
        // GET and its body is discarded.
        val value = Gson().toJson(mapOf("sessionId" to "1", "message" to message, "type" to "0")).encodeUtf8().base64Url()
        URL(url + "redPackMsg/v1/send_msg?value=$value").readText()
    }

    @Test
    fun theImLinkHandsOverMessagesTheServerAddsLater() {
        val app = RuntimeEnvironment.getApplication()
        // "before" is on the server before the service starts, and the final assertion expects it
        // never to reach the listeners.
        send("before")
        val seen = mutableListOf<String>()
        IMWork.listeners.observeForever { seen.add(it.message) }
        IMService.start(app)
        try {
            // A real-time wait of one poll period plus 500 ms, so "after" is added only once the
            // service has had a full poll period running.
            Thread.sleep(IMService.POLL_MILLIS + 500)
            send("after")
            val deadline = System.currentTimeMillis() + 3 * IMService.POLL_MILLIS
            // LiveData observers run on the main thread, so each round idles the main looper; the
            // wait ends when "after" arrives or after three poll periods.
            while ("after" !in seen && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        } finally {
            // Stopped in finally so a failed wait does not leave the service polling into other
            // tests.
            IMService.stop(app)
        }
        assertEquals(listOf("after"), seen)
    }
}
