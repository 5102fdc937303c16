/*
 * Robolectric tests of the water page and its history page. setUp points the app component at the
 * test application, starts MMKV and writes null to the record store, so each test begins without a
 * saved record. open hosts a fragment in a new activity and commits at once, and await pumps the
 * main looper until a condition holds or five seconds pass. The test adds one cup on the water
 * page and waits for the store to be written. It then checks the list, status text and progress,
 * and finally opens the history page, which reads the same store, and counts its rows.
 */
package com.mc.cpyr.amazing.module_water.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import app.files.filter.AppComponentHolder;
import app.ui.databinding.ListToolbarBaseBinding;
import app.ui.databinding.WalkPageBaseBinding;
import support.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaterFragmentTest {

    // the water record store of WaterRecordLoader (its key is a hidden string: the decoder's placeholder)
    private static final String STORE_KEY = StringDecoder.decode(new byte[0], 55);

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        // The test later waits for this key to read non-null, so clearing it here means that wait
        // can only end once the new cup has been saved.
        MMKV.defaultMMKV().encode(STORE_KEY, (String) null);
    }

    private static <T extends Fragment> T open(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction before returning, so the fragment's view and binding
        // exist when open hands it back.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop ends on the condition or after five seconds, whichever comes first. It never
        // fails by itself, so a timeout shows up in the assertions that follow each call.
        long deadline = System.currentTimeMillis() + 5_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each pass moves the main looper's clock 20 ms and runs what falls due, while the
            // sleep gives work on other threads real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void aCupAddedShowsTodayAndInTheHistory() throws Exception {
        WalkPageBaseBinding page = (WalkPageBaseBinding) open(new WaterFragment()).getBinding();
        page.actionButton.performClick();
        await(() -> MMKV.defaultMMKV().decodeString(STORE_KEY, null) != null);
        // Runs main-thread posts that follow the save, such as list and status updates, before
        // they are asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(MMKV.defaultMMKV().decodeString(STORE_KEY, null));
        assertEquals(1, page.recyclerView.getAdapter().getItemCount());
        assertEquals("1/" + WaterFragment.DAILY_CUPS, page.statusText.getText().toString());
        // This is integer division, so for a DAILY_CUPS of 8 one cup gives 100 / 8 = 12.
        assertEquals(100 / WaterFragment.DAILY_CUPS, page.progressView.getProgress());

        RecyclerView history = ((ListToolbarBaseBinding) open(new WaterHistoryFragment()).getBinding()).listView;
        // Waiting for any row keeps the exact count check from running before the history page
        // finishes loading.
        await(() -> history.getAdapter().getItemCount() > 0);
        // a day header, the cup, a footer
        assertEquals(3, history.getAdapter().getItemCount());
    }
}
