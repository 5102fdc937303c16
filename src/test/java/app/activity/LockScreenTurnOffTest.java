/*
 * Checks the lock-screen page's turn-off path end to end. The enabled flag read from AppBootstrap
 * starts true, HostActivity is built, its AnimationFragment is found, and DialogExitListener is
 * clicked as if from a dialog. Afterwards the activity must be finishing and the same flag must
 * read false, so the choice is stored and does not only close the page.
 */
package app.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.async.tasks.AppBootstrap;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.ui.animation.intro.AnimationFragment;
import app.ui.animation.intro.DialogExitListener;

/** The lock-screen page's "turn off" choice closes the page and keeps the page switched off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenTurnOffTest {

    @Before
    public void setUp() {
        // From Java, the Kotlin companion's setter installs a fresh component on the Robolectric
        // application before each test.
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void turnOffClosesThePageAndKeepsItOff() {
        // blockingGet waits for the single value, so this precondition is settled before the
        // activity exists.
        assertTrue(AppBootstrap.INSTANCE.observeEnabled().blockingGet());
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AnimationFragment fragment = null;
        // The loop keeps the last AnimationFragment it finds. If there is none, fragment stays
        // null and null is what the listener receives.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnimationFragment) fragment = (AnimationFragment) f;
        }

        // A null dialog and index 0 are passed because the listener's effect is checked only
        // through the activity and the stored flag.
        new DialogExitListener(fragment).onClick(null, 0);

        assertTrue(activity.isFinishing());
        assertFalse(AppBootstrap.INSTANCE.observeEnabled().blockingGet());
    }
}
