/*
 * Walks from the city picker to the home-screen widgets. Picking a hot city in SelectCityFragment
 * must finish the page and make that city current. WidgetUpdaterWork must then draw the city's
 * LocalBackend weather into two widgets. setUp and tearDown prepare MMKV, a fresh WorkManager on a
 * single-thread executor and the local backend. idleUntil polls a condition while draining the
 * main looper, and text reads a TextView's text by id from an inflated widget view.
 */
package com.mc.cpyr.mrhtq.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment;
import com.dn.cxs.dragonking.weather.ui.city.entity.HotCityEntity;
import com.tencent.mmkv.MMKV;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.location.city.CityLocationManager;
import app.weather.service.WeatherWidgetProvider;
import app.weather.service.WidgetUpdateProvider;
import backend.LocalBackend;
import cn.siandroidlu.gdctsoptic.yj.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetUpdaterWorkTest {

    private Application app;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        // The static default WorkManager instance and its delegate are nulled by reflection,
        // because initialize throws when one is already set.
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(executor).build());
        LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
        executor.shutdownNow();
    }

    /**
     * Gives up quietly after 20 seconds, so a condition that never holds shows up as a failed
     * assertion after the call, not here. Each pass idles the main looper and sleeps 20 ms, so
     * work from the executor thread can land.
     */
    private void idleUntil(BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    @Test
    public void aHotCityPickedShowsItsWeatherFromTheBackendInTheWidgets() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectCityFragment page = new SelectCityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Both casts depend on the fragment's root view being the RecyclerView and its adapter
        // holding HotCityEntity items.
        RecyclerView list = (RecyclerView) page.requireView();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<HotCityEntity, ?> adapter = (BaseQuickAdapter<HotCityEntity, ?>) list.getAdapter();
        // The hot-city list fills asynchronously. The test waits until it holds exactly five
        // entries.
        idleUntil(() -> adapter.getData().size() == 5);
        int shanghai = -1;
        List<HotCityEntity> hot = adapter.getData();
        // Keeps the index of the last entry whose code is 310100. If none matches, shanghai stays
        // -1, findViewHolderForAdapterPosition returns null and the click below throws.
        for (int i = 0; i < hot.size(); i++) {
            if (hot.get(i).getLocation().code().equals("310100")) shanghai = i;
        }
        // An exact 1080×1920 measure and layout makes the RecyclerView bind holders for visible
        // rows. Without a layout pass there is no holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(shanghai).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("310100", CityLocationManager.INSTANCE.getCurrentCity().getValue().getData().getCode());

        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Creates one widget for each provider, both with the notification_weather layout, so the
        // worker has two ids to update and each is checked below.
        int small = shadowOf(widgets).createWidget(WeatherWidgetProvider.class, R.layout.notification_weather);
        int large = shadowOf(widgets).createWidget(WidgetUpdateProvider.class, R.layout.notification_weather);

        // Builds WorkerParameters by hand so the worker runs directly, outside any queue. It has a
        // random id, empty input, the tag upt:widget, a run attempt count of 0, and the test's
        // executor for both background and task execution. The last two arguments are left null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.singletonList("upt:widget"), new WorkerParameters.RuntimeExtras(), 0, executor,
                new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null);
        // startWork returns a future. Idling until it is done lets any main-thread steps the
        // worker posts run before the result is read.
        Future<ListenableWorker.Result> result = new WidgetUpdaterWork(app, params).startWork();
        idleUntil(result::isDone);
        assertEquals(ListenableWorker.Result.success(), result.get());

        // Each widget, whichever provider it belongs to, must show the same current temperature,
        // range and description.
        for (int id : new int[] {small, large}) {
            View view = shadowOf(widgets).getViewFor(id);
            assertEquals("20", text(view, R.id.temperature));
            assertEquals("16~22", text(view, R.id.temperature_range));
            assertEquals("阴", text(view, R.id.weather_desc));
        }
    }
}
