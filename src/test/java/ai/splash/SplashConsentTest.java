package ai.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.time.Duration;

import ad.loader.impl.NativeAdBuilder;
import app.auth.session.SessionManager;
import app.config.pool.AppProxy;
import app.ui.welcome.confirm.WelcomeConfirmDialog;

/** A first start under the manifest's Application: the splash asks for consent, and agreeing starts the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {

    @Test
    public void agreeingRunsThePendingStartAndOpensConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivityTest.onWifi(app);
        SplashActivity activity = agreeToConsent(app);

        // no backend runs: the splash goes on when the refresh fails, at the latest after the gate's 10 s retry delay
        SplashActivityTest.idleFor(Duration.ofSeconds(11));
        assertConfigOpened(app, activity);
    }

    @Test
    public void withNoNetworkAgreeingGoesOnToConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // a first start: ARouter is initialised by the start that waits for consent, not before
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        // the app's crash handler would end the test JVM: keep what reaches it
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            SplashActivity activity = agreeToConsent(app);
            assertNull(crash[0]);
            assertConfigOpened(app, activity);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /** Starts the splash on a first start and agrees to its consent dialog. */
    private static SplashActivity agreeToConsent(Application app) throws Exception {
        // a session request an earlier test left running answers to the main looper: let it land first
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // the MMKV stand-in, the session and the ad config outlive a test: start with none of them
        MMKV.defaultMMKV().encode("consent_record", (String) null);
        NativeAdBuilder.Companion.getInstance().viewBinders.setValue(null);
        SessionManager.INSTANCE.getLastRefreshMillis().set(null);
        assertTrue(AppProxy.INSTANCE.isPrivacyRequired());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityTest.idleFor(Duration.ofMillis(500));

        WelcomeConfirmDialog dialog =
                (WelcomeConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("consent");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        dialog.getBinding().getBtnConfirm().performClick();
        SplashActivityTest.idleFor(Duration.ofMillis(500));

        // the consent-gated start ran (it records the consent and initialises ARouter)
        assertFalse(AppProxy.INSTANCE.isPrivacyRequired());
        return activity;
    }

    private static void assertConfigOpened(Application app, SplashActivity activity) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        Postcard config = ARouter.getInstance().build("/app/fm/config");
        LogisticsCenter.completion(config);
        assertEquals(config.getDestination().getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

}
