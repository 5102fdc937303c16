/*
 * Tests WeatherNotification.updateNotification with city weather from LocalBackend. The test adds
 * a city, runs the suspend update, and reads the posted notification by its id. It inflates the
 * notification's RemoteViews to read the shown text. It then stops the backend and checks that the
 * last values stay in the notification.
 */
package app.weather.service;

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

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.tencent.mmkv.MMKV;

import app.core.base.common.data.result.AwardEvent;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.geo.model.GeoCity;
import app.location.city.CityLocationManager;
import backend.LocalBackend;
import cn.siandroidlu.gdctsoptic.yj.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherNotificationTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /**
     * Runs the suspend update with runBlocking on a worker thread while this thread pumps the main
     * looper. Under Robolectric this test thread drives that looper, so blocking it here would
     * stall any work the update posts there.
     */
    private Notification update() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> new WeatherNotification().updateNotification(null, c)));
            } catch (Throwable t) {
                // Captures any failure so it can be rethrown on the test thread.
                result.set(t);
            }
        });
        worker.start();
        // Gives up pumping after 20 seconds. If the worker is still running then, the result is
        // null and the method returns null.
        long deadline = System.currentTimeMillis() + 20_000;
        while (worker.isAlive() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        return (Notification) result.get();
    }

    private String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    @Test
    public void aPickedCityShowsItsWeatherFromTheBackendInTheNotification() throws Exception {
        GeoCity shanghai = new GeoCity();
        shanghai.setCityCode("310100");
        shanghai.setCityName("上海市");
        // Adding a city makes it the one to show; idling runs work that addCity posted to the main
        // looper.
        CityLocationManager.INSTANCE.addCity(shanghai);
        shadowOf(Looper.getMainLooper()).idle();

        update();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(23841);
        assertNotNull("no weather notification", shown);
        // Inflating the RemoteViews into a real view tree gives the text the notification shows.
        View view = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("20", text(view, R.id.temperature));
        assertEquals("16~22", text(view, R.id.temperature_range));
        assertEquals("阴", text(view, R.id.weather_desc));

        // the backend goes away: the last weather stays in the notification
        LocalBackend.stop();
        update();
        View again = shadowOf(manager).getNotification(23841).contentView.apply(app, new FrameLayout(app));
        assertEquals("20", text(again, R.id.temperature));
        // Restarts the backend so the stop in tearDown has a running backend to stop.
        LocalBackend.start(0);
    }
}
