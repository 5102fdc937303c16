/*
 * Checks that MemoryWidgetProvider puts the memory-in-use percentage into its widget's percent
 * text, both when the widget is created and after a later update. Each test fakes the memory
 * figures through useMemory, creates the widget through Robolectric's AppWidgetManager shadow, and
 * reads the rendered TextView back.
 */
package app.widget.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.crash.log.ProcessUtils;
import app.files.filter.AppComponentHolder;
import cn.siandroidlu.gdctsoptic.yj.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryWidgetTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Puts a component built on this test's Application into the shared holder before anything
        // reads it.
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        try {
            // A second initialize in the same process throws IllegalStateException, so the catch
            // below lets every setUp run this line.
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // one WorkManager per test process
        }
    }

    private void useMemory(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        // The shadowed ActivityManager returns these figures from getMemoryInfo; only totalMem and
        // availMem are set.
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(info);
    }

    @Test
    public void theWidgetShowsTheMemoryInUse() {
        // 4000 total with 1600 available leaves 2400 in use, and 2400 / 4000 is the 60 percent
        // asserted next.
        useMemory(4000L, 1600L);
        assertEquals(60L, ProcessUtils.INSTANCE.getMemoryUsagePercent());

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidgets makes one widget from layout me2 and runs the provider's onUpdate for it,
        // so the view fetched next already holds that update's text.
        int[] ids = shadowOf(manager).createWidgets(MemoryWidgetProvider.class, R.layout.me2, 1);
        View view = shadowOf(manager).getViewFor(ids[0]);
        String text = ((TextView) view.findViewById(R.id.percent)).getText().toString();
        // startsWith allows a suffix after the number; the text itself is the failure message.
        assertTrue(text, text.startsWith("60"));
    }

    @Test
    public void anUpdateShowsTheNewUse() {
        useMemory(1000L, 900L);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int[] ids = shadowOf(manager).createWidgets(MemoryWidgetProvider.class, R.layout.me2, 1);

        // 950 of 1000 in use is 95 percent, replacing the 10 percent shown at creation once
        // onUpdate runs again for the same ids.
        useMemory(1000L, 50L);
        new MemoryWidgetProvider().onUpdate(app, manager, ids);
        String text = ((TextView) shadowOf(manager).getViewFor(ids[0]).findViewById(R.id.percent)).getText().toString();
        assertTrue(text, text.startsWith("95"));
    }
}
