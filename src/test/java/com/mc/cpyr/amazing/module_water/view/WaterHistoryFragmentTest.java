/*
 * Robolectric test that the water history page lists a saved cup. It writes one record straight
 * into the store in the JSON shape the page reads: one group for today holding one flagged item
 * stamped with the current time. It then hosts the history fragment, waits up to five seconds for
 * rows, lays the list out, and checks the second row's time text. The expected text is the same
 * timestamp formatted with the pattern the test decodes.
 */
package com.mc.cpyr.amazing.module_water.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;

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
import cn.siandroidlu.gdctsoptic.yj.R;
import support.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaterHistoryFragmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
    }

    @Test
    public void aCupOfTodayShowsInTheHistory() throws Exception {
        // One timestamp serves as the start time, the group's time and the cup's value, so the
        // time formatted at the end must match the row.
        long now = System.currentTimeMillis();
        // the water record store of WaterRecordLoader (its key is a hidden string: the decoder's placeholder)
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], 55),
                "{\"startTime\":" + now + ",\"groups\":[{\"timestamp\":" + now
                        + ",\"items\":[{\"flagged\":true,\"value\":" + now + "}]}]}");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WaterHistoryFragment fragment = new WaterHistoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = ((ListToolbarBaseBinding) fragment.getBinding()).listView;
        long deadline = System.currentTimeMillis() + 5_000;
        // This idle runs only tasks already due and does not move the looper clock. The loop stops
        // at the first row or after five seconds.
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // a date header, one row per cup, a footer
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out. A 1080 by 1920
        // box makes room for the child at index 1, the row after the header.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView time = list.getChildAt(1).findViewById(R.id.had);
        // SimpleDateFormat uses the test JVM's default locale and time zone, and it formats the
        // same now that the record holds.
        assertEquals(new SimpleDateFormat(StringDecoder.decode(new byte[0], 125)).format(now), time.getText().toString());
    }
}
