/*
 * Drives RewardDialogFragment inside a plain AppCompatActivity after the ad SDK has been started
 * with one video position, configured through a system property. Clicking the confirm button and
 * idling the main looper must play the rewarded video. On its reward the dialog must end up
 * removed with a result code set.
 */
package app.ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.pool.AppProxy;
import app.sdk.bridge.core.init.SdkInit;
import support.text.StringDecoder;

/** The reward dialog: its confirm button plays the rewarded video; the reward closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogFragmentTest {

    @Before
    public void setUp() {
        // The position name comes from StringDecoder and is suffixed with ":video". The property
        // is set before the SDK starts so the start can read it.
        System.setProperty("vimedia.adPositions", StringDecoder.decode(new byte[0], 145) + ":video");
        AppProxy.INSTANCE.runPendingStart();
        SdkInit.initSdk(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Cleared after each test so this position does not leak into other tests that share the
        // JVM's system properties.
        System.clearProperty("vimedia.adPositions");
    }

    @Test
    public void confirmPlaysTheVideoAndItsRewardClosesTheDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardDialogFragment dialog = new RewardDialogFragment();
        // show commits asynchronously, and the idle runs that transaction, so isAdded is true only
        // after it.
        dialog.show(activity.getSupportFragmentManager(), "reward");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());

        dialog.getBinding().getConfirmButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The result code is compared as a boxed Integer, so a missing (null) result also fails
        // the check.
        assertEquals(Integer.valueOf(-2), dialog.getResultCode());
        assertFalse(dialog.isAdded());
    }
}
