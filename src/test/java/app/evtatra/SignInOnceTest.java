/*
 * Tests the step reward sign-in through BalanceRepository.fetchBalance against LocalBackend,
 * started before each test and stopped after it. signIn sends 30 coins with a double flag, "0" for
 * the plain award and "1" for doubling. waitFor polls the returned LiveData while idling the main
 * looper, so a null result means no record arrived within the wait. The last test presses
 * EvtaTraFragment's sign button instead and waits for the AdPromptFragment that must follow.
 */
package app.evtatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import activity.reward.config.RewardRecord;
import app.ads.rewarddialog.AdPromptFragment;
import app.config.BalanceRepository;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import backend.LocalBackend;
import com.mc.cpyr.running.common.bank.GoldType;
import com.mc.cpyr.running.step_reward.view.EvtaTraFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInOnceTest {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        LocalBackend.start(0);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /**
     * Checks done first, then idles the main looper and sleeps 20 ms per round until done holds or
     * the deadline passes; a timeout returns silently and leaves the check to the caller.
     */
    private static void waitFor(BooleanSupplier done, long waitMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + waitMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private RewardRecord signIn(String isDouble, long waitMillis) throws InterruptedException {
        // The last argument is the current time in milliseconds as text.
        LiveData<RewardRecord> result = BalanceRepository.Companion.fetchBalance(activity, GoldType.STEP_REWARD, "30", isDouble, String.valueOf(System.currentTimeMillis()));
        assertNotNull(result);
        waitFor(() -> result.getValue() != null, waitMillis);
        return result.getValue();
    }

    /** A sign-in day is awarded once at the coins server; a second sign-in the same day is refused. */
    @Test
    public void signInDayIsAwardedOnce() throws Exception {
        RewardRecord first = signIn("0", 10_000);
        assertNotNull(first);
        // The first plain award reports the 30 coins sent.
        assertEquals(30, first.getAmount());
        assertNull(signIn("0", 2_000));
    }

    /** The day's sign-in may be doubled once after it is awarded. */
    @Test
    public void signInIsDoubledOnce() throws Exception {
        // Doubling before the day's plain sign-in is refused.
        assertNull(signIn("1", 2_000));
        assertNotNull(signIn("0", 10_000));
        RewardRecord doubled = signIn("1", 10_000);
        assertNotNull(doubled);
        // After the plain 30, the doubled record must report 90; a second doubling is then
        // refused.
        assertEquals(90, doubled.getAmount());
        assertNull(signIn("1", 2_000));
    }

    /** Signing in on the page marks the first day and opens the double-reward prompt. */
    @Test
    public void pageSignsInTheFirstDay() throws Exception {
        EvtaTraFragment fragment = new EvtaTraFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup root = (ViewGroup) fragment.requireView();
        // The sign button is taken by position as the root's third child, so moving it in the
        // layout breaks this lookup.
        View signButton = root.getChildAt(2);
        signButton.performClick();
        // Waits up to 10 s for a fragment under AdPromptFragment.TAG.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(AdPromptFragment.TAG) != null, 10_000);
        Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag(AdPromptFragment.TAG);
        assertTrue(prompt instanceof AdPromptFragment);
        // After one press the view model counts one sign day and the button is disabled.
        assertEquals(1, fragment.getViewModel().getSignDays());
        assertFalse(signButton.isEnabled());
    }
}
