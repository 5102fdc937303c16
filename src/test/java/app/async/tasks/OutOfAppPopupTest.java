package app.async.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tz.gg.zz.popup.ui.PopupScenesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.lifecycle.ActivityTracker;
import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.config.pool.AppProxy;
import app.flags.DisabledSwitch;
import app.host.FragmentHostActivity;
import backend.LocalBackend;
import primary.screen.entry.PrimaryScreen;

/**
 * The out-of-app popup as the app joins it: the app's last screen stops and the process-state listener that the Application
 * hands RouterHost is told the app went to the background; the chain checks the consent, a day since it, the session config's
 * CDN switch and interval, and opens the out-of-app entry, which shows the page of the config's rule.
 */
@RunWith(RobolectricTestRunner.class)
public class OutOfAppPopupTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LocalBackend.start(0);
        // earlier tests in this JVM leave their activities started: the tracker counts from none
        java.lang.reflect.Field started = ActivityTracker.class.getDeclaredField("startedCount");
        started.setAccessible(true);
        started.setInt(ActivityTracker.Companion.getInstance(), 0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void backgroundADayAfterConsentOpensThePopupOfTheRule() throws Exception {
        consentAt(System.currentTimeMillis() - DAY - 60_000L);
        loadSession();

        Intent entry = sendToBackground();
        assertNotNull("no out-of-app screen opened", entry);
        assertEquals(PrimaryScreen.class.getName(), entry.getComponent().getClassName());

        PrimaryScreen screen = Robolectric.buildActivity(PrimaryScreen.class, entry).setup().get();
        assertTrue(screen.isFinishing());
        Intent host = shadowOf(app).getNextStartedActivity();
        assertNotNull(host);
        assertEquals(FragmentHostActivity.class.getName(), host.getComponent().getClassName());

        FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, host).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof PopupScenesFragment);
        assertTrue(AppBootstrap.INSTANCE.lastOpenedAt() > 0);
    }

    @Test
    public void noPopupWithoutConsent() throws Exception {
        assertTrue(AppProxy.INSTANCE.isPrivacyRequired());
        assertNull(sendToBackground());
    }

    @Test
    public void noPopupWithinADayOfConsent() throws Exception {
        consentAt(System.currentTimeMillis() - 60_000L);
        loadSession();
        assertNull(sendToBackground());
    }

    @Test
    public void noPopupWithinTheIntervalAfterTheLastOne() throws Exception {
        consentAt(System.currentTimeMillis() - DAY - 60_000L);
        AppBootstrap.INSTANCE.markOpened(System.currentTimeMillis() - 60_000L);
        loadSession();
        assertNull(sendToBackground());
    }

    /** The user agrees (the consent-gated start runs), as if at {@code time}. */
    private void consentAt(long time) {
        AppProxy.INSTANCE.runPendingStart();
        app.getSharedPreferences("app_proxy", Context.MODE_PRIVATE).edit().putLong("privacy_agreed_at", time).commit();
    }

    private void loadSession() throws InterruptedException {
        SessionManager.INSTANCE.scheduleRefresh();
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            AppConfig session = SessionManager.INSTANCE.getSession();
            if (session != null && session.getBConfig() != null) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no session config from the backend");
    }

    /** Tells the app it went to the background; the out-of-app entry it opens within 3 s, or null. */
    private Intent sendToBackground() throws InterruptedException {
        Robolectric.buildActivity(android.app.Activity.class).setup().pause().stop();
        long deadline = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
                if (name.equals(PrimaryScreen.class.getName()) || name.equals(DisabledSwitch.class.getName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }
}
