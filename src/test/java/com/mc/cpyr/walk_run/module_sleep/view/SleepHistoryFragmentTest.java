/*
 * Checks that one ended sleep, seeded in MMKV as JSON, shows in SleepHistoryFragment with its
 * duration and end time. The list is polled until its adapter fills, then laid out so that the row
 * views can be read.
 */
package com.mc.cpyr.walk_run.module_sleep.view;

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
import cn.siandroidlu.gdctsoptic.yj.R;
import support.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SleepHistoryFragmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
    }

    @Test
    public void anEndedSleepShowsInTheHistory() throws Exception {
        long end = System.currentTimeMillis();
        // 7 hours 30 minutes before the end, which is 450 minutes.
        long start = end - (7 * 60 + 30) * 60_000L;
        // the sleep record store of AdRequestLoader (its key is a hidden string: the decoder's placeholder)
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], 0x5F),
                "{\"startTime\":" + end + ",\"items\":[{\"startTime\":" + start + ",\"endTime\":" + end + "}]}");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SleepHistoryFragment fragment = new SleepHistoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getBinding().recyclerView;
        long deadline = System.currentTimeMillis() + 5_000;
        // Polls for up to 5 seconds until the adapter has rows.
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // a header, start, end and duration rows, a footer
        assertEquals(5, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates the row views; getChildAt has nothing to
        // return before that.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView duration = list.getChildAt(3).findViewById(R.id.had);
        // The duration row shows hours and minutes as digits, so 7:30 reads "730".
        assertEquals("730", duration.getText().toString());
        TextView ended = list.getChildAt(2).findViewById(R.id.had);
        // The end row must show the end time formatted with the pattern from StringDecoder.
        assertEquals(new SimpleDateFormat(StringDecoder.decode(new byte[0], 112)).format(end), ended.getText().toString());
    }
}
