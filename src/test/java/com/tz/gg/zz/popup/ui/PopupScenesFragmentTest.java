/*
 * Drives PopupScenesFragment through its whole lifecycle inside a plain AppCompatActivity and
 * checks the state it leaves in the EventReporter singleton. setUp clears that state, sets ad
 * positions through a system property, finishes app and SDK startup and drains the main looper
 * before any page is built. tearDown undoes the job and the property so the tests stay
 * independent. closePageShowing is the shared path: it adds the fragment with a given ad tag, runs
 * pending main-thread work, then pauses, stops and destroys the host.
 */
package com.tz.gg.zz.popup.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ad.handler.EventReporter;
import app.async.tasks.AppBootstrap;
import app.config.pool.AppProxy;
import app.sdk.bridge.core.init.SdkInit;
import kotlinx.coroutines.Job;
import support.text.StringDecoder;

/**
 * The popup-scene page that closes before its ad is cached starts the delayed launcher (TimerLaunchJob), which the
 * broadcast that EventReporter listens for cancels; a page that showed its ad starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupScenesFragmentTest {

    @Before
    public void setUp() {
        // EventReporter is a singleton, so a job left by an earlier test would otherwise make
        // isRunning true from the start.
        EventReporter.INSTANCE.resetJob();
        // The property names a position only for popup_video, and the two tests set that tag
        // against popup_unknown, which it does not name.
        System.setProperty("vimedia.adPositions", "popup_video:video");
        AppProxy.INSTANCE.runPendingStart();
        SdkInit.initSdk(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        EventReporter.INSTANCE.resetJob();
        System.clearProperty("vimedia.adPositions");
    }

    @Test
    public void closingBeforeItsAdIsCachedStartsTheDelayedLauncherUntilTheBroadcast() {
        closePageShowing("popup_unknown");
        assertTrue(EventReporter.INSTANCE.isRunning().get());
        // The job is held before the broadcast so that its cancellation can be checked afterwards,
        // apart from the reporter's flag.
        Job job = EventReporter.INSTANCE.getJob();
        assertTrue(job.isActive());

        // The asserts follow without idling the looper, so the test expects the cancellation to
        // happen within this call.
        AppBootstrap.INSTANCE.dispatchIntent(RuntimeEnvironment.getApplication(),
                new Intent(StringDecoder.decode(new byte[0], 82)));

        assertTrue(job.isCancelled());
        assertFalse(EventReporter.INSTANCE.isRunning().get());
    }

    @Test
    public void closingAfterItsAdWasShownStartsNothing() {
        closePageShowing("popup_video");
        assertFalse(EventReporter.INSTANCE.isRunning().get());
    }

    private void closePageShowing(String adTag) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PopupScenesFragment.Companion.newInstance("flow", adTag))
                .commitNow();
        // Posted work runs while the page is live; destroying the activity is what closes the
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }
}
