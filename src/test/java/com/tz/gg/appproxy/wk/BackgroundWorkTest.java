/*
 * Runs the app's background workers through a real WorkManager and checks their effects: events
 * sent to the dispatcher, values in KeyValueStore, a crash log file, and a notification built from
 * the backend balance. setUp replaces any earlier WorkManager, reports a validated internet
 * network so that network constraints pass, and starts the app proxy. Workers run on a
 * single-thread executor, while await keeps the main looper moving.
 */
package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.alive.work.WorkScheduler;
import app.config.BalanceRepository;
import cn.siandroidlu.gdctsoptic.yj.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.base.kit.core.storage.kv.KeyValueStore;
import app.config.pool.AppProxy;
import app.config.pool.EventDispatcher;
import app.core.base.proxy.ProxyConfig;
import app.core.component.AppComponent;
import app.crash.log.CrashHandler;
import app.files.filter.AppComponentHolder;
import app.sdk.event.EventSink;
import backend.LocalBackend;

/** The app's background workers run through WorkManager and reach the local backend or the app's own stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundWorkTest {

    private Application application;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(application));
        MMKV.Companion.initialize(application);
        LocalBackend.start(0);
        // a WorkManager left by an earlier test in this JVM belongs to that test's application
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManagerImpl.setDelegate(null);
        // A dedicated executor runs workers off the main thread, and await idles the main looper
        // alongside it.
        WorkManager.initialize(application, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        // The active network gets internet and validated capabilities, so workers with network
        // constraints are allowed to run.
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppProxy.INSTANCE.doStartProxy(application, new ProxyConfig(false), "key");
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /**
     * Like the other polling helpers but with 20 seconds, and it fails with "timed out" if the
     * condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void scheduleNotifyUpdate() {
        app.notify.WorkScheduler.scheduleNotifyUpdate(0L);
    }

    @Test
    public void retentionWorkDispatchesItsFirstStageAndMovesOn() throws Exception {
        // A copy-on-write list, because events arrive from the worker thread while the test thread
        // reads them.
        List<String> events = new CopyOnWriteArrayList<>();
        // Earlier tests' listeners are removed, so only this sink records events.
        EventDispatcher.listeners.clear();
        EventDispatcher.listeners.add(new EventSink() {
            @Override
            public void onEvent(String eventId) {
                events.add(eventId);
            }

            @Override
            public void onEventWith(String eventId, Map<String, String> params) {
                events.add(eventId);
            }
        });

        WorkScheduler.INSTANCE.scheduleAliveSt(0L);

        await(() -> !events.isEmpty());
        // The first event dispatched must be the retention work's first stage.
        assertEquals(LocalBackend.hidden(202), events.get(0));
        // The stored stage counter reaching 1 shows the work moved past its first stage.
        await(() -> KeyValueStore.INSTANCE.getLong(LocalBackend.hidden(236), 0L) == 1L);
    }

    @Test
    public void crashFileHoldsDeviceInfoAndStackTrace() throws Exception {
        // The private writeCrashLog is called by reflection, so the log is written without a real
        // uncaught exception.
        java.lang.reflect.Method write = CrashHandler.class.getDeclaredMethod("writeCrashLog", Thread.class, Throwable.class);
        write.setAccessible(true);
        write.invoke(CrashHandler.INSTANCE, Thread.currentThread(), new IllegalStateException("boom"));

        File dir = new File(application.getExternalFilesDir(""), LocalBackend.hidden(222));
        File[] files = dir.listFiles();
        // The crash directory must hold exactly one file.
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains(Build.MODEL));
        assertTrue(text.contains(Build.MANUFACTURER));
        assertTrue(text.contains("java.lang.IllegalStateException: boom"));
        // The stack trace must include this method's frame, since the exception was built here.
        assertTrue(text.contains("at com.tz.gg.appproxy.wk.BackgroundWorkTest.crashFileHoldsDeviceInfoAndStackTrace"));
    }

    @Test
    public void coinNotificationShowsTheBalanceFromTheBackend() throws Exception {
        // Awards 2500 coins on the backend, the value the notification must then show.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                BalanceRepository.Companion.getInstance().getApiClient().createOrder("answer", "2500", "0",
                        String.valueOf(System.currentTimeMillis()), cont));

        scheduleNotifyUpdate();

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until the notification manager holds a notification under this id.
        await(() -> shadowOf(manager).getNotification(33841) != null);
        Notification notification = shadowOf(manager).getNotification(33841);
        // Inflating the notification's remote views gives real views, whose text can then be read.
        View view = notification.contentView.apply(application, new FrameLayout(application));
        assertEquals("2500", ((TextView) view.findViewById(R.id.y0k)).getText().toString());
    }
}
