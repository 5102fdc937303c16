package com.mc.cpyr.chat.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.chat.viewmodel.MessageItem
import app.config.pool.AppProxy
import app.sdk.bridge.core.init.SdkInit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.text.StringDecoder

/** The popularity page (/chat/fragment/popularity): its button plays the video, whose close starts the animation; the open-packet dialog. */
@RunWith(RobolectricTestRunner::class)
class PopularityFragmentTest {

    @Before
    fun setUp() {
        System.setProperty("vimedia.adPositions", StringDecoder.decode(byteArrayOf(), 208) + ":video")
        AppProxy.runPendingStart()
        SdkInit.initSdk(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        System.clearProperty("vimedia.adPositions")
    }

    @Test
    fun theActionPlaysTheVideoAndItsCloseStartsTheAnimation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PopularityFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.mBinding.tvPopularity.text.isNotEmpty())
        fragment.mBinding.tvAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StringDecoder.decode(byteArrayOf(), 55), fragment.mBinding.popularityText.text.toString())
    }

    @Test
    fun theOpenPacketDialogShowsThePacketAndReportsTheChoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = OpenRedPacketDialogFragment()
        dialog.redPacket = MessageItem(body = "packet")
        var choice = 0
        dialog.callback = { choice = it }
        dialog.show(activity.supportFragmentManager, "open")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("packet", dialog.binding.bodyText.text.toString())
        dialog.binding.openButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, choice)
    }

    @Test
    fun theOpenPacketDialogClosesWhenItsPageIsRebuilt() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = OpenRedPacketDialogFragment()
        dialog.redPacket = MessageItem(body = "packet")
        dialog.show(controller.get().supportFragmentManager, "open")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("open"))
    }
}
