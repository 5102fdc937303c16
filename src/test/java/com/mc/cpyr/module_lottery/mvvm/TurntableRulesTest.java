/*
 * Robolectric tests of the turntable's daily rules against the local coins server. setUp resets
 * MMKV, starts the backend, logs the balance repository in and builds a host activity. balance
 * probes the ANSWER balance with an award of 1 and returns the server's amount. The tests pay out
 * a full day row through the item click listener, and feed saved configs through ConfigConsumer to
 * check same-day keeping and new-day reset. They also spin once, remove the page and open a new
 * one to see the spin count carried over.
 */
package com.mc.cpyr.module_lottery.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

import activity.reward.config.RewardRecord;
import app.config.BalanceRepository;
import app.config.RetryPolicy;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.home.model.TurntableConfig;
import app.lottery.turntable.databinding.MoneyDialogBinding;
import app.lottery.turntable.listener.TurntableItemClickListener;
import app.turntable.vm.ConfigConsumer;
import app.turntable.vm.TurntableViewModel;
import backend.LocalBackend;
import cn.siandroidlu.gdctsoptic.yj.R;
import com.mc.cpyr.running.common.bank.GoldType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The turntable's day rules: a full day row pays TURNTABLE_EXTRA gold; the spins left are kept through the day and reset on a new day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TurntableRulesTest {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        // Setting the private static defaultInstance to null before initialize keeps the previous
        // test's MMKV instance, and the turntable state in it, from being used again.
        Field instance = MMKV.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MMKV.Companion.initialize(app);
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

    private void idle(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private int balance() throws InterruptedException {
        // The returned amount still includes this probe's 1; callers subtract it.
        LiveData<RewardRecord> result = BalanceRepository.Companion.fetchBalance(activity, GoldType.ANSWER, "1", "0", String.valueOf(System.currentTimeMillis()));
        assertNotNull(result);
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result.getValue());
        return result.getValue().getAmount();
    }

    @Test
    public void fullDayRowPaysTheExtraPrize() throws Exception {
        LotteryFragment fragment = new LotteryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(500);
        // The page must build three day rows. The test then marks the first one full by hand
        // instead of spinning until it fills.
        assertEquals(3, fragment.getItems().size());
        fragment.getItems().get(0).setFull(true);
        int before = balance();

        // The listener is called directly with a new View carrying the row's claim id, for row
        // position 0.
        View claim = new View(activity);
        claim.setId(R.id.p3t);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((MoneyDialogBinding) fragment.binding).getRewardList().getAdapter();
        new TurntableItemClickListener(fragment).onItemChildClick(adapter, claim, 0);
        // Gives the claim's server call and its posted updates real time to finish.
        idle(2_000);

        // Claiming clears the full flag on the row.
        assertFalse(fragment.getItems().get(0).isFull());
        int gold = balance() - before - 1;
        // The extra prize must fall between 10 and 50 gold once the second probe's 1 is removed.
        assertTrue("extra prize gold " + gold, gold >= 10 && gold <= 50);
    }

    @Test
    public void aNewDayResetsTheSpinsAndTheDayRows() {
        TurntableViewModel viewModel = new TurntableViewModel();
        // defaultConfig gives a fresh config to edit. It is then serialized with the app's Gson,
        // so ConfigConsumer reads it as it would a stored one.
        TurntableConfig saved = viewModel.defaultConfig();
        saved.setSpinCount(3);
        saved.setLastSpinTime(System.currentTimeMillis());
        // A nonzero progress on the first prize shows whether a reset clears it.
        saved.getPrizes().get(0).setProgress(4);

        new ConfigConsumer(viewModel).accept(AppComponentHolder.Companion.getBaseAppComponent().gson().toJson(saved));
        // A spin time of now falls on the same day, so the saved 3 spins and progress 4 are kept.
        assertEquals(3, (int) viewModel.getSpinCount().getValue());
        assertEquals(4, viewModel.getConfigLiveData().getValue().getPrizes().get(0).getProgress());

        // 2 * 24 * 3600 * 1000 = 172,800,000 ms, which puts the saved spin time two days before
        // now, on an earlier day.
        saved.setLastSpinTime(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        new ConfigConsumer(viewModel).accept(AppComponentHolder.Companion.getBaseAppComponent().gson().toJson(saved));
        RetryPolicy turntable = BalanceRepository.Companion.getThresholdSource(GoldType.TURNTABLE);
        // After a new day the spin count equals the TURNTABLE retry policy's attempts, or 30 when
        // there is none, and the row progress is back to 0.
        assertEquals(turntable != null ? turntable.getAttempts() : 30, (int) viewModel.getSpinCount().getValue());
        assertEquals(0, viewModel.getConfigLiveData().getValue().getPrizes().get(0).getProgress());
    }

    @Test
    public void theDaysSpinsLeftAreKeptForTheNextVisit() throws Exception {
        LotteryFragment first = new LotteryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        idle(500);
        int spins = first.viewModel().getSpinCount().getValue();
        ((MoneyDialogBinding) first.binding).getContent().getConfirmButton().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        idle(1_000);
        // The second page is built only after the first is removed, so its count comes from what
        // the first page left stored.
        activity.getSupportFragmentManager().beginTransaction().remove(first).commitNow();

        LotteryFragment second = new LotteryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, second).commitNow();
        idle(500);
        // One spin was taken, so one fewer is left.
        assertEquals(spins - 1, (int) second.viewModel().getSpinCount().getValue());
    }
}
