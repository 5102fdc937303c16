/*
 * Tests that WeatherService, once started, goes to the foreground with the current city's weather
 * from LocalBackend. WorkManager is initialized fresh for each test. The test builds the service
 * from the intent that startService queued. It then polls until a foreground notification appears
 * and reads the temperature from its inflated views.
 */
package app.weather.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.tencent.mmkv.MMKV;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.geo.model.GeoCity;
import app.location.city.CityLocationManager;
import backend.LocalBackend;
import cn.siandroidlu.gdctsoptic.yj.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherServiceTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        // Clears WorkManagerImpl's static default instance, because WorkManager.initialize throws
        // if an instance already exists from an earlier test.
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManagerImpl.setDelegate(null);
        // Runs WorkManager tasks on a single background thread.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void theStartedServiceGoesForegroundWithTheCurrentCitysWeather() throws Exception {
        GeoCity shanghai = new GeoCity();
        shanghai.setCityCode("310100");
        shanghai.setCityName("上海市");
        CityLocationManager.INSTANCE.addCity(shanghai);
        shadowOf(Looper.getMainLooper()).idle();

        WeatherService.startService(app);
        // Builds the service from the queued intent, then runs onCreate and onStartCommand with
        // flags 0 and start id 1.
        WeatherService service = Robolectric.buildService(WeatherService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // Polls for up to 20 seconds, idling the main looper between checks, until the service has
        // posted a foreground notification.
        long deadline = System.currentTimeMillis() + 20_000;
        while (shadowOf(service).getLastForegroundNotification() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull("not in the foreground", shown);
        // Uses the same id as the notification that WeatherNotification posts.
        assertEquals(23841, shadowOf(service).getLastForegroundNotificationId());
        View view = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("20", String.valueOf(((TextView) view.findViewById(R.id.temperature)).getText()));
    }
}
