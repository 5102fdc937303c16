/*
 * Shows AdPromptFragment for a result after the ad SDK has started with one video position and a
 * LocalBackend is running. The prompt is created with a time-based string and the amount 10, then
 * shown through showForResult, whose emitted values are collected in results. The test reads the
 * root's children by index, clicks the button child, then polls the looper until a result arrives.
 */
package app.ads.rewarddialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.config.pool.AppProxy;
import app.sdk.bridge.core.init.SdkInit;
import backend.LocalBackend;
import support.text.StringDecoder;

/** The double-reward prompt: its double button plays the video, whose close awards the amount and hands it back. */
@RunWith(RobolectricTestRunner.class)
public class AdPromptFragmentTest {

    @Before
    public void setUp() throws Exception {
        // The position name is decoded by StringDecoder and typed as video before the SDK starts,
        // so the start can read it.
        System.setProperty("vimedia.adPositions", StringDecoder.decode(new byte[0], 157) + ":video");
        AppProxy.INSTANCE.runPendingStart();
        SdkInit.initSdk(RuntimeEnvironment.getApplication());
        // The backend is stopped in tearDown, so each test starts its own.
        LocalBackend.start(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
        System.clearProperty("vimedia.adPositions");
    }

    @Test
    public void doubleButtonPlaysTheVideoThenAwardsAndReturnsTheAmount() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The current time as a string keeps the first argument from repeating across runs. The
        // amount 10 is what the prompt must hand back.
        AdPromptFragment prompt = new AdPromptFragment(String.valueOf(System.currentTimeMillis()), 10);
        List<Integer> results = new ArrayList<>();
        prompt.showForResult(activity.getSupportFragmentManager(), AdPromptFragment.TAG).subscribe(results::add);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup root = (ViewGroup) prompt.requireView();
        // Views are found by position in the root: index 3 must read 20, twice the amount of 10,
        // and index 4 is the double button. Reordering the layout breaks these lookups.
        assertEquals("20", ((TextView) root.getChildAt(3)).getText().toString());

        root.getChildAt(4).performClick();
        // Polls for up to 10 s in 20 ms steps, since the result arrives only after the video's
        // close and the award that follows it.
        long deadline = System.currentTimeMillis() + 10_000;
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one emission: the prompt must not hand the amount back twice.
        assertEquals(1, results.size());
        assertEquals(10, (int) results.get(0));
    }
}
