package ai.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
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
        // a session request an earlier test left running answers to the main looper: let it land first
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // the MMKV stand-in, the session and the ad config outlive a test: start with none of them
        MMKV.defaultMMKV().encode("consent_record", (String) null);
        NativeAdBuilder.Companion.getInstance().viewBinders.setValue(null);
        SessionManager.INSTANCE.getLastRefreshMillis().set(null);
        assertTrue(AppProxy.INSTANCE.isPrivacyRequired());
        SplashActivityTest.onWifi(app);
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

        // no backend runs: the splash goes on when the refresh fails, at the latest after the gate's 10 s retry delay
        SplashActivityTest.idleFor(Duration.ofSeconds(11));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        Postcard config = ARouter.getInstance().build("/app/fm/config");
        LogisticsCenter.completion(config);
        assertEquals(config.getDestination().getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

}
