/*
 * Robolectric tests for SplashActivity's path to LoadingActivity. startApp prepares the app as a
 * returning user on Wi-Fi, and each test then builds the splash with permissions granted or denied
 * and advances the main looper's clock. Each test then checks that the progress view shows a
 * percentage, that LoadingActivity was the next activity started, and that the splash is
 * finishing. onWifi and idleFor are static so SplashConsentTest reuses them.
 */
package ai.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import app.auth.session.SessionManager;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.loading.LoadingActivity;
import app.media.prefs.ConsentPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashActivityTest {

    /**
     * Granted in one test and denied in the other; the denied test answers the request with one
     * PERMISSION_DENIED per entry here.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private Application app;

    /**
     * What the Application does before the launcher opens: key-value store, app component, router;
     * and a returning user: consent on record and the session refreshed, so the splash goes straight on.
     */
    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        ARouter.init(app);
        onWifi(app);
        ConsentPreferences.getInstance().setConfirmedAt(System.currentTimeMillis());
        SessionManager.INSTANCE.getLastRefreshTime().setValue(System.currentTimeMillis());
    }

    /** Permissions already granted: the splash shows its progress and opens the config page. */
    @Test
    public void withPermissionsGrantedTheSplashShowsProgressAndOpensConfig() {
        shadowOf(app).grantPermissions(PERMISSIONS);

        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs everything the main looper has due within the next 500 ms of its clock.
        idleFor(Duration.ofMillis(500));

        SplashActivity activity = controller.get();
        assertProgressShows(activity);
        assertConfigRequested(activity);
    }

    /** Permissions denied: the splash asks for them and goes on once the answer comes back. */
    @Test
    public void withPermissionsDeniedTheSplashAsksThenOpensConfig() {
        shadowOf(app).denyPermissions(PERMISSIONS);

        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        idleFor(Duration.ofMillis(500));

        // The splash has asked for permissions and stays open, waiting for the answer before going
        // on.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(false, activity.isFinishing());

        int[] denied = new int[PERMISSIONS.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Feeds the result back with the request code and permissions the splash actually used,
        // all denied; the splash must go on regardless.
        activity.onRequestPermissionsResult(
                shadowOf(activity).getLastRequestedPermission().requestCode,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions, denied);
        idleFor(Duration.ofMillis(500));

        assertProgressShows(activity);
        assertConfigRequested(activity);
    }

    private void assertProgressShows(SplashActivity activity) {
        // The progress bar must be VISIBLE and its label must end with "%", as "40%" would.
        assertEquals(View.VISIBLE, activity.binding.getSplashProgress().getVisibility());
        assertTrue(activity.binding.getSplashProgressTv().getText().toString().endsWith("%"));
    }

    private void assertConfigRequested(SplashActivity activity) {
        // getNextStartedActivity removes and returns the oldest intent the shadow application
        // recorded, so it is null if the splash started nothing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    static void onWifi(Application app) {
        // Gives the active network Wi-Fi transport through Robolectric's shadow capabilities, so
        // connectivity checks in the app see a Wi-Fi connection.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static void idleFor(Duration duration) {
        // Advances the paused main looper's clock by duration and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
