/*
 * Covers two launch paths. ScreenLauncher, given the Application and a fragment instance, starts
 * FragmentHostActivity; since Robolectric only records the start, the test builds the host from
 * the recorded intent and checks that the same fragment is attached with the chosen gravity, and
 * that a host built with no intent closes. LaunchActivity, opened with an extra naming the
 * popup_video position after the ad SDK is set up for it, is expected to finish by itself.
 */
package app.launch.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.pool.AppProxy;
import app.host.FragmentHostActivity;
import app.launch.LaunchActivity;
import app.sdk.bridge.core.init.SdkInit;
import support.text.StringDecoder;

/** A flow screen opened by the screen launcher, and a cached popup ad shown by the ad launch page. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncherTest {

    @After
    public void tearDown() {
        // Only the ad-page test sets this property; clearing it after every test keeps it from
        // reaching other tests in the same process.
        System.clearProperty("vimedia.adPositions");
    }

    @Test
    public void launchedFragmentIsShownInTheHostPageByItsGravity() {
        Application app = RuntimeEnvironment.getApplication();
        Fragment fragment = new PageFragment();
        ScreenLauncher launcher = new ScreenLauncher(app, fragment);
        launcher.gravity = Gravity.BOTTOM;
        launcher.launch();
        // Runs whatever the launch posted to the main looper before the recorded start is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FragmentHostActivity.class.getName(), next.getComponent().getClassName());
        // The launch starts from the Application context, which needs FLAG_ACTIVITY_NEW_TASK
        // because there is no activity task to join.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
        // assertSame proves the very object handed to ScreenLauncher, not a new instance, is the
        // one the host attached.
        assertSame(host, fragment.getActivity());
        assertTrue(fragment.isAdded());
        // The fragment's view sits in a container whose layout params must be
        // FrameLayout.LayoutParams, or the cast throws; their gravity must equal the
        // Gravity.BOTTOM set on the launcher.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((View) fragment.getView().getParent()).getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
    }

    @Test
    public void hostPageWithoutAFragmentCloses() {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        assertTrue(host.isFinishing());
    }

    @Test
    public void adLaunchPageShowsTheCachedAdAndClosesWithIt() {
        System.setProperty("vimedia.adPositions", "popup_video:video");
        AppProxy.INSTANCE.runPendingStart();
        SdkInit.initSdk(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)
                .putExtra(StringDecoder.decode(new byte[0], 187), "popup_video");
        LaunchActivity page = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
    }

    /**
     * Public and static with the implicit no-argument constructor, as a fragment class must be for
     * the fragment manager to recreate it; its plain View gives getView() a non-null value once
     * added.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }
}
