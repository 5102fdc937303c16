/*
 * Checks MovementFragment's check-in list and MovementHistoryFragment, which read and write the
 * same records in MMKV under the key RECORDS. Each test clears that key, opens a fragment in a new
 * activity, waits through await for its list to load, and then lays the list out so that rows
 * exist to click. The first test follows one check-in through to the history, and the second
 * checks that a repeated check-in leaves the stored records unchanged.
 */
package com.mc.cpyr.amazing.module_movement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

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
import app.databinding.running.layout.FrameListBinding;
import app.databinding.running.layout.ToolbarListBinding;
import app.files.filter.AppComponentHolder;
import cn.siandroidlu.gdctsoptic.yj.R;
import support.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovementFragmentTest {

    private static final String RECORDS = StringDecoder.decode(new byte[0], 22);

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        // Clearing the records means no check-in survives from an earlier test.
        MMKV.defaultMMKV().encode(RECORDS, (String) null);
    }

    private static <T extends Fragment> T open(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Gives up after 5 seconds without failing, each turn running 20 ms of the looper and sleeping
     * 20 ms; the assertions that follow report any timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void anExerciseCheckInShowsInItsHistory() throws Exception {
        MovementFragment fragment = open(new MovementFragment());
        RecyclerView list = ((FrameListBinding) fragment.getBinding()).list;
        await(() -> list.getAdapter().getItemCount() > 0);
        // The list loads asynchronously, so the test waits for a first item and then requires
        // exactly seven.
        assertEquals(7, list.getAdapter().getItemCount());
        // 0 is the spec for an UNSPECIFIED size, which is enough for the list to create its row
        // views before layout.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Checks in the exercise in the second row through its hkw view.
        list.getChildAt(1).findViewById(R.id.hkw).performClick();
        // The save has landed once the stored record text contains "flagged":true.
        await(() -> MMKV.defaultMMKV().decodeString(RECORDS, "").contains("\"flagged\":true"));
        assertTrue(MMKV.defaultMMKV().decodeString(RECORDS, "").contains("\"flagged\":true"));

        // Opened after the save, so the history reads the records that were just stored.
        MovementHistoryFragment history = open(new MovementHistoryFragment());
        RecyclerView rows = ((ToolbarListBinding) history.getBinding()).list;
        await(() -> rows.getAdapter().getItemCount() > 0);
        // today's date, the one checked-in exercise, a footer
        assertEquals(3, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The second row is the checked-in exercise, and its had text must not be empty.
        TextView time = rows.getChildAt(1).findViewById(R.id.had);
        assertTrue(time.getText().length() > 0);
    }

    @Test
    public void aSecondCheckInOfTheSameExerciseIsNotStoredAgain() throws Exception {
        MovementFragment fragment = open(new MovementFragment());
        RecyclerView list = ((FrameListBinding) fragment.getBinding()).list;
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.hkw).performClick();
        await(() -> MMKV.defaultMMKV().decodeString(RECORDS, "").contains("\"flagged\":true"));
        // The record text after the first check-in is kept for comparison.
        String first = MMKV.defaultMMKV().decodeString(RECORDS, "");
        list.getChildAt(0).findViewById(R.id.hkw).performClick();
        // A single idle runs every task the second click queued, so any write it made would show
        // up in the comparison.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, MMKV.defaultMMKV().decodeString(RECORDS, ""));
    }
}
