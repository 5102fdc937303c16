/*
 * Checks that consent is what starts the background work. startKl alone enqueues no SdkMMCWork;
 * runPendingStart enqueues each worker, starts WeatherService and leads to one app record on the
 * backend. setUp resets WorkManager, its constraint trackers and AppProxy's klStarted flag, so
 * that the start runs again for this application.
 */
package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.config.pool.AppProxy;
import app.core.base.proxy.ProxyConfig;
import app.weather.service.WeatherService;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import backend.LocalBackend;

/**
 * The consent starts the background work: the workers are enqueued, the weather service is started and SdkMMCWork's
 * record of the app reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentStartsWorkTest {

    private Application application;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(application));
        MMKV.Companion.initialize(application);
        LocalBackend.start(0);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        // Static instance and delegate are cleared, because WorkManager.initialize throws when an
        // instance already exists.
        WorkManagerImpl.setDelegate(null);
        // the constraint trackers are kept across WorkManagers: an earlier test's would watch that test's network
        java.lang.reflect.Field trackers = androidx.work.impl.constraints.trackers.Trackers.class.getDeclaredField("sInstance");
        trackers.setAccessible(true);
        trackers.set(null, null);
        // Workers run on their own single thread while await idles the main looper.
        WorkManager.initialize(application, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        // A validated internet network lets network-constrained workers run.
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        java.lang.reflect.Field once = AppProxy.class.getDeclaredField("klStarted");
        once.setAccessible(true);
        ((AtomicBoolean) once.get(null)).set(false);
        AppProxy.INSTANCE.doStartProxy(application, new ProxyConfig(false), "key");
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        await("timed out", done);
    }

    /**
     * Polls for up to 20 seconds, idling the main looper, then fails with the given message if the
     * condition still does not hold.
     */
    private static void await(String message, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(message, done.getAsBoolean());
    }

    /**
     * Fetches the backend's record for this device from app/info, using the error stream for codes
     * of 400 and above. It returns the data object, or null when there is no data object or on any
     * failure, so that await keeps polling.
     */
    private static JsonObject appRecord() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(LocalBackend.url() + "app/info?deviceId="
                    + AppProxy.INSTANCE.deviceId()).openConnection();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Counts the work enqueued under the worker's class name as tag; any failure counts as 0.
     */
    private static int workCount(Class<?> worker) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag(worker.getName()).get();
            return infos.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Test
    public void noWorkBeforeConsentAndTheAppRecordAfterIt() throws Exception {
        AppProxy.INSTANCE.startKl();
        // Before consent, no SdkMMCWork is enqueued.
        assertEquals(0, workCount(SdkMMCWork.class));

        AppProxy.INSTANCE.runPendingStart();
        // After consent, each of these workers must be enqueued at least once.
        for (Class<?> worker : new Class<?>[] {AliveStWork.class, AppAliveWork.class, SdkConfigUpdateWork.class,
                SdkMMCWork.class, OlCfgUpdateWork.class, com.xd.run.service.NotifyUpdateWork.class}) {
            await(worker.getSimpleName() + " not enqueued", () -> workCount(worker) > 0);
        }
        boolean weather = false;
        // Drains every recorded service start, since other services may have started before or
        // after WeatherService.
        for (Intent started; (started = shadowOf(application).getNextStartedService()) != null; ) {
            weather |= WeatherService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue("the weather service was not started", weather);
        await(() -> appRecord() != null);
        JsonObject record = appRecord();
        assertEquals(application.getPackageName(), record.get("pkg").getAsString());
        // One record for the package, with count 1.
        assertEquals(1, record.get("count").getAsInt());
    }
}
