/*
 * Checks the sleep timer: the action button starts a sleep stored under an MMKV key, and ending it
 * either adds it to the history list or discards it when it is too short. setUp clears the key
 * before each test, and some tests seed a running sleep as JSON before opening SleepFragment. Each
 * test polls the looper and the store until the expected JSON appears.
 */
package com.mc.cpyr.walk_run.module_sleep.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.databinding.card.BindingBase;
import app.files.filter.AppComponentHolder;
import support.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SleepFragmentTest {

    /**
     * The MMKV key of the sleep records, shared with SleepHistoryFragment.
     */
    private static final String RECORDS = StringDecoder.decode(new byte[0], 0x5F);

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        MMKV.defaultMMKV().encode(RECORDS, (String) null);
    }

    /**
     * Hosts any fragment in a fresh activity; commitNow makes its binding available on return.
     */
    private static <T extends Fragment> T open(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Polls for up to 5 seconds, advancing the looper clock 20 ms per round; it does not assert on
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void theStartButtonStoresARunningSleep() throws Exception {
        SleepFragment fragment = open(new SleepFragment());
        shadowOf(Looper.getMainLooper()).idle();
        ((BindingBase) fragment.getBinding()).actionButton.performClick();
        await(() -> MMKV.defaultMMKV().decodeString(RECORDS, null) != null);

        String stored = MMKV.defaultMMKV().decodeString(RECORDS, null);
        // A started sleep is stored as the first item, carrying its start time.
        assertTrue(stored, stored.contains("\"items\":[{\"startTime\":"));
        assertTrue(fragment.getSleepViewModel().getTimerRunning().getValue());
    }

    @Test
    public void aSleepStartedAndEndedShowsInTheSleepHistory() throws Exception {
        // The seeded sleep started two hours ago, with a null endTime marking it as still running.
        long start = System.currentTimeMillis() - 2 * 60 * 60_000L;
        MMKV.defaultMMKV().encode(RECORDS,
                "{\"startTime\":" + System.currentTimeMillis() + ",\"items\":[{\"startTime\":" + start + ",\"endTime\":null}]}");
        SleepFragment fragment = open(new SleepFragment());
        // Waits until the view model has loaded the seeded start time from the store.
        await(() -> fragment.getSleepViewModel().getStartTime() == start);
        assertEquals(start, fragment.getSleepViewModel().getStartTime());

        // what the countdown dialog's result runs
        fragment.getSleepViewModel().onTimerClick(((BindingBase) fragment.getBinding()).actionButton);
        // Current millisecond timestamps begin with 1, so this matches an end time written now and
        // not the seeded null.
        await(() -> MMKV.defaultMMKV().decodeString(RECORDS, "").contains("\"endTime\":1"));

        SleepHistoryFragment history = open(new SleepHistoryFragment());
        RecyclerView list = history.getBinding().recyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);
        // a header, start, end and duration rows, a footer
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void aSleepUnderThreeMinutesIsDiscarded() throws Exception {
        // The seeded sleep lasts only one minute, under the three-minute minimum.
        long start = System.currentTimeMillis() - 60_000L;
        MMKV.defaultMMKV().encode(RECORDS,
                "{\"startTime\":" + System.currentTimeMillis() + ",\"items\":[{\"startTime\":" + start + ",\"endTime\":null}]}");
        SleepFragment fragment = open(new SleepFragment());
        await(() -> fragment.getSleepViewModel().getStartTime() == start);

        fragment.getSleepViewModel().onTimerClick(((BindingBase) fragment.getBinding()).actionButton);
        // The short sleep is removed, leaving an empty items array.
        await(() -> MMKV.defaultMMKV().decodeString(RECORDS, "").contains("\"items\":[]"));
        assertTrue(MMKV.defaultMMKV().decodeString(RECORDS, "").contains("\"items\":[]"));
    }
}
