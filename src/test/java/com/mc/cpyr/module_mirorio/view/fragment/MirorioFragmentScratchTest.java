/*
 * Robolectric test that scratching a card on the scratch page posts gold to the local coins
 * server. setUp starts the backend, logs the balance repository in and builds a host activity.
 * balance probes the ANSWER balance with an award of 1 and returns the amount minus that 1. The
 * test reads the balance and opens the page, checking that 26 ticket items and 26 ticket-number
 * lines were built and that an award type was chosen. It then forces the award to gold and clicks
 * close, checks that the image hides and the gold arrived, and checks that a second click shows
 * the image again.
 */
package com.mc.cpyr.module_mirorio.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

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
import app.mirorio.ui.scratch.databinding.App;
import backend.LocalBackend;
import com.mc.cpyr.lib_common.dialog.GameAwardType;
import com.mc.cpyr.running.common.bank.GoldType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MirorioFragmentScratchTest {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        LocalBackend.start(0);
        // runBlocking calls the suspend login from Java and returns only when it finishes.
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

    private int balance() throws InterruptedException {
        LiveData<RewardRecord> result = BalanceRepository.Companion.fetchBalance(activity, GoldType.ANSWER, "1", "0", String.valueOf(System.currentTimeMillis()));
        assertNotNull(result);
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result.getValue());
        // Subtracting this probe's own 1 gives the balance as it stood before the probe.
        return result.getValue().getAmount() - 1;
    }

    /** Scratching a card that hides gold posts GGL gold to the coins server; the next click deals a new card. */
    @Test
    public void scratchingAGoldCardAwardsGold() throws Exception {
        int before = balance();

        MirorioFragment fragment = new MirorioFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(500);
        App binding = (App) fragment.requireBinding();
        assertEquals(26, fragment.getViewModel().getItems().size());
        // The ticket text holds one line per item, split on newlines.
        assertEquals(26, binding.getTicketNumbers().getText().toString().split("\n").length);
        assertNotNull(fragment.getViewModel().getAwardTypeLive().getValue());

        // Forcing GOLD fixes the outcome, whatever type the page chose.
        fragment.getViewModel().getAwardTypeLive().setValue(GameAwardType.GOLD);
        binding.getContent().getCloseButton().performClick();
        // Moves the looper clock one second for delayed steps, then gives the server call real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle(2_000);
        assertEquals(View.INVISIBLE, binding.getContent().getImageView().getVisibility());

        // Each reading drops its own probe, but the later one still includes the earlier probe's
        // 1, hence one more subtraction. For example, before 99 and after 150 give 150 - 99 - 1 =
        // 50.
        int gold = balance() - before - 1;
        assertTrue("scratch card gold " + gold, gold >= 10 && gold <= 100);

        binding.getContent().getCloseButton().performClick();
        // No idling comes between the click and this check, so the new card's image is shown
        // before the click returns.
        assertEquals(View.VISIBLE, binding.getContent().getImageView().getVisibility());
    }
}
