/*
 * Runs the work that scheduleUpdate queues through a real WorkManager and checks the notification
 * it posts against LocalBackend's weather. setUp installs the app component, initialises MMKV,
 * clears WorkManager's singleton, then initialises WorkManager on a single-thread executor and
 * starts the backend. tearDown stops the backend and the executor. The test adds a current city,
 * schedules the update, polls the shadowed NotificationManager and inflates the posted RemoteViews
 * to read the texts shown.
 */
package com.mc.cpyr.mrhtq.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.geo.model.GeoCity;
import app.location.city.CityLocationManager;
import app.ui.base2.widget.WidgetWorkKt;
import backend.LocalBackend;
import cn.siandroidlu.gdctsoptic.yj.R;

/** The notification refresh that the weather service queues shows the current city's weather from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DirectUpdateNotificationWorkTest {

    private Application app;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        // WorkManager.initialize throws if a default instance already exists, and static fields
        // can outlive one test in Robolectric. Clearing sDefaultInstance and the delegate by
        // reflection first lets each test initialise its own instance.
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManagerImpl.setDelegate(null);
        // The worker runs on this single background thread, not the main looper, which is why the
        // test polls below.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(executor).build());
        LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
        executor.shutdownNow();
    }

    @Test
    public void theQueuedRefreshShowsTheCurrentCitysWeather() throws Exception {
        GeoCity shanghai = new GeoCity();
        shanghai.setCityCode("310100");
        shanghai.setCityName("上海市");
        CityLocationManager.INSTANCE.addCity(shanghai);
        // Drains whatever main-looper work addCity queued before the update is scheduled.
        shadowOf(Looper.getMainLooper()).idle();

        WidgetWorkKt.scheduleUpdate(app, 0L);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls for up to 20 seconds, idling the main looper every 20 ms so results the worker
        // posts back to the main thread are delivered. The loop exits as soon as a notification
        // with id 23841 is present.
        long deadline = System.currentTimeMillis() + 20_000;
        while (shadowOf(manager).getNotification(23841) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Notification shown = shadowOf(manager).getNotification(23841);
        assertNotNull("no weather notification", shown);
        // contentView is the notification's RemoteViews. Applying it into a FrameLayout parent
        // inflates real views, so the temperature and description TextViews can be read by id.
        View view = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("20", String.valueOf(((TextView) view.findViewById(R.id.temperature)).getText()));
        assertEquals("阴", String.valueOf(((TextView) view.findViewById(R.id.weather_desc)).getText()));
    }
}
