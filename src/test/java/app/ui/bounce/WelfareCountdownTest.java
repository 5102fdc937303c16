/*
 * Runs the welfare countdown on a virtual clock. AdLoader emits ticks, BaseFragment turns each
 * tick into mm:ss text on AdStatusCallback's events, and AdStatusCallback also holds the finished
 * flag, the saved time and the subscriptions. Each subscription goes into the singleton's
 * composite, which tearDown clears along with the RxJava plugin hooks.
 */
package app.ui.bounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;

/** The welfare countdown of the main screen, as Ayna starts it: WelfareTimer ticks, WelfareTickConsumer shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelfareCountdownTest {

    /**
     * A virtual clock: scheduled work runs only when the test triggers it or moves time forward.
     */
    private final TestScheduler clock = new TestScheduler();
    private FragmentActivity owner;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        // Sends all computation-scheduler work to the test clock, so ticks scheduled there move
        // only with advanceTimeBy or triggerActions.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AdStatusCallback.INSTANCE.setFinished(false);
        // A live activity that AdLoader is given as the owner of the countdown.
        owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The composite belongs to a singleton, so its subscriptions are disposed here; otherwise
        // they would outlive this test.
        AdStatusCallback.INSTANCE.getDisposable().clear();
        RxJavaPlugins.reset();
    }

    /**
     * Ties a BaseFragment for the given length to AdLoader's countdown and stores the subscription
     * in the shared composite.
     */
    private void start(long seconds) {
        BaseFragment display = new BaseFragment(seconds);
        AdStatusCallback.INSTANCE.getDisposable().add(
                new AdLoader(owner).countdown(TimeUnit.SECONDS, seconds).subscribe(display::invoke));
    }

    private String shown() {
        return AdStatusCallback.INSTANCE.getEvents().getValue();
    }

    /** Each second shows the time left as mm:ss; at 00:00 the countdown is finished. */
    @Test
    public void showsTheTimeLeftAsMinutesAndSeconds() {
        start(600);

        // Runs tick 0 at once: 600 - 0 - 1 = 599 seconds, which shows as 09:59.
        clock.triggerActions();
        assertEquals("09:59", shown());
        // Tick 9 gives 600 - 9 - 1 = 590 seconds, which shows as 09:50.
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        assertEquals("09:50", shown());
        clock.advanceTimeBy(50, TimeUnit.SECONDS);
        assertEquals("09:00", shown());
        assertFalse(AdStatusCallback.INSTANCE.getFinished());

        // 9 + 50 + 540 = 599 seconds, so the last tick leaves 0 seconds and sets finished.
        clock.advanceTimeBy(540, TimeUnit.SECONDS);
        assertEquals("00:00", shown());
        assertTrue(AdStatusCallback.INSTANCE.getFinished());
    }

    /** Leaving the main screen keeps the time left and stops the ticks; a countdown of that length resumes there. */
    @Test
    public void savedTimeLeftIsWhereTheCountdownResumes() {
        start(600);
        // Tick 75 leaves 600 - 76 = 524 seconds, which shows as 08:44.
        clock.advanceTimeBy(75, TimeUnit.SECONDS);
        assertEquals("08:44", shown());

        AdStatusCallback.INSTANCE.saveRemaining();
        assertEquals(524L, AdStatusCallback.INSTANCE.getSavedTime());
        // Ten more seconds change nothing on screen, which shows that the ticks have stopped after
        // saving.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals("08:44", shown());

        // A new countdown of 524 seconds shows 523 seconds, or 08:43, on its first tick.
        start(AdStatusCallback.INSTANCE.getSavedTime());
        clock.triggerActions();
        assertEquals("08:43", shown());
    }
}
