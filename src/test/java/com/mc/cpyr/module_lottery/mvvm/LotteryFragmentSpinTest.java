/*
 * Robolectric tests that turntable spins post gold to the local coins server. setUp starts the
 * backend, blocks until the balance repository has logged in, then builds a host activity. award
 * posts a small ANSWER award and waits for the server's record, whose amount includes that award.
 * Each test reads the balance before and after spinning and subtracts the second probe's 1 to get
 * the spin gold. One test spins once; the other spins five times, which takes the fifth spin
 * through the ad step.
 */
package com.mc.cpyr.module_lottery.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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

import java.time.Duration;

import activity.reward.config.RewardRecord;
import app.config.BalanceRepository;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.lottery.turntable.databinding.MoneyDialogBinding;
import backend.LocalBackend;
import com.mc.cpyr.running.common.bank.GoldType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LotteryFragmentSpinTest {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        LocalBackend.start(0);
        // runBlocking lets Java call the suspend login, passing the lambda's continuation. It
        // returns only when login finishes, so each test starts logged in.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BalanceRepository.Companion.getInstance().login(continuation));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /**
     * Runs due main-thread tasks every 20 ms for the whole span, without moving the looper clock.
     */
    private void idle(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private RewardRecord award(GoldType type, String coins) throws InterruptedException {
        // fetchBalance returns a LiveData that the server's answer fills in later.
        LiveData<RewardRecord> result = BalanceRepository.Companion.fetchBalance(activity, type, coins, "0", String.valueOf(System.currentTimeMillis()));
        assertNotNull(result);
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds; the assert that follows fails if no answer came.
        while (result.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result.getValue());
        return result.getValue();
    }

    /** A spin of the turntable page posts its gold to the coins server, within the server's turntable limits. */
    @Test
    public void spinAwardsTurntableGold() throws Exception {
        int before = award(GoldType.ANSWER, "1").getAmount();

        LotteryFragment fragment = new LotteryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(500);
        // The view model must report spins left before a spin is tried.
        assertTrue(fragment.viewModel().getSpinCount().getValue() > 0);

        ((MoneyDialogBinding) fragment.binding).getContent().getConfirmButton().performClick();
        // idleFor moves the looper clock four seconds so the spin's delayed steps run; idle then
        // gives the server call real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        idle(2_000);

        int after = award(GoldType.ANSWER, "1").getAmount();
        // The later reading includes this second probe's 1, so it is subtracted. For example,
        // before 100 and after 151 give 151 - 100 - 1 = 50.
        int gold = after - before - 1;
        assertTrue("turntable gold " + gold, gold >= 10 && gold <= 100);
    }

    /**
     * The fifth spin goes through the ad dialog first (here its position names no ad, so the ad reports an
     * error and the gold follows at once); the spin counter starts again and the day's spins go down by five.
     */
    @Test
    public void fifthSpinGoesThroughTheAd() throws Exception {
        int before = award(GoldType.ANSWER, "1").getAmount();

        LotteryFragment fragment = new LotteryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(500);
        int spins = fragment.viewModel().getSpinCount().getValue();

        for (int i = 0; i < 5; i++) {
            ((MoneyDialogBinding) fragment.binding).getContent().getConfirmButton().performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            idle(1_500);
        }
        // After the fifth spin the click counter is back at 0.
        assertEquals(0, fragment.getClickCount());
        assertEquals(spins - 5, (int) fragment.viewModel().getSpinCount().getValue());

        int gold = award(GoldType.ANSWER, "1").getAmount() - before - 1;
        // Five spins at 10 to 100 gold each give between 50 and 500.
        assertTrue("five spins' gold " + gold, gold >= 50 && gold <= 500);
    }
}
