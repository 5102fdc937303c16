/*
 * Sets up the ad SDK with one video position, shows a PopDialogFragment in a bare activity and
 * checks that a click on its reward button turns getAdWatched from false to true once the main
 * looper has run.
 */
package app.pop.dialog;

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
import app.text.codec.Base64Codec;

/** The gold popup: its reward button plays the rewarded video, which reaches its reward. */
@RunWith(RobolectricTestRunner.class)
public class PopDialogFragmentTest {

    @Before
    public void setUp() {
        // The position name comes from the codec; the property pairs it with the video type in the
        // same name:type form the other ad tests use.
        String videoPosition = Base64Codec.decodeBase64Decrypt(new byte[0], 193);
        System.setProperty("vimedia.adPositions", videoPosition + ":video");
        AppProxy.INSTANCE.runPendingStart();
        SdkInit.initSdk(RuntimeEnvironment.getApplication());
        // Runs the start-up and SDK work posted to the main looper, so it is done before the
        // dialog opens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        System.clearProperty("vimedia.adPositions");
    }

    @Test
    public void rewardButtonPlaysTheVideoAndReachesItsReward() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PopDialogFragment dialog = PopDialogFragment.Companion.newInstance(10, "bubble", "task", 0);
        dialog.show(activity.getSupportFragmentManager(), "pop");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.getAdWatched());

        dialog.getBinding().getRewardButton().performClick();
        // Whatever the click posts runs only in this idle, so the check below follows it.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getAdWatched());
    }
}
