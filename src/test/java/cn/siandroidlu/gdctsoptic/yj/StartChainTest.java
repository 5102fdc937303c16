/*
 * Drives the real start chain under the manifest's Application: the launcher page, the consent
 * dialog, the loading page, and the main page with its bottom tabs. setUp clears the static state
 * that survives between tests, starts the local backend, and fakes a Wi-Fi network and granted
 * permissions. The test clicks through consent and uses next to poll the main looper until each
 * following page starts, opening pages strictly in the order expected. tearDown stops the backend
 * after each test.
 */
package cn.siandroidlu.gdctsoptic.yj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ai.splash.SplashActivity;
import ad.loader.impl.NativeAdBuilder;
import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.loading.LoadingActivity;
import app.ui.welcome.confirm.WelcomeConfirmDialog;
import backend.LocalBackend;
import xi.oz.wx.Ayna;

/** The whole start under the manifest's Application: launcher, consent, loading, main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a session request an earlier test left running answers to the main looper: let it land first
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // ARouter, the MMKV stand-in, the session and the ad config outlive a test: start as on a first run
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        // Removes the stored consent record, so the start runs as if consent had never been given.
        MMKV.defaultMMKV().encode("consent_record", (String) null);
        NativeAdBuilder.Companion.getInstance().viewBinders.setValue(null);
        SessionManager.INSTANCE.getLastRefreshMillis().set(null);
        ((MutableLiveData<AppConfig>) SessionManager.INSTANCE.getSessionCache()).setValue(null);
        // Started in every setUp and stopped in tearDown, so each test has its own backend run.
        LocalBackend.start(0);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network reports Wi-Fi transport, so the app sees itself as online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Granted in advance because this test answers no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void launcherGoesThroughConsentAndLoadingToTheTabs() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The cast fails, or the click below throws a null pointer exception, if the splash did
        // not show the dialog under the tag consent.
        WelcomeConfirmDialog consent =
                (WelcomeConfirmDialog) splash.getSupportFragmentManager().findFragmentByTag("consent");
        consent.getBinding().getBtnConfirm().performClick();

        // The order is fixed: the loading page must start first, and the main page after it.
        LoadingActivity loading = (LoadingActivity) next(LoadingActivity.class);
        Ayna main = (Ayna) next(Ayna.class);
        // The loading page must be finishing once it has started the main page.
        assertTrue(loading.isFinishing());

        // the backend's default tabs, each let through by its gate
        TabLayout tabs = main.getBottomTabLayout();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // Both the titles and their order must match.
        assertEquals(List.of("首页", "红包群", "抽奖", "成语", "资讯", "视频", "钱包", "我的"), titles);
        assertEquals(8, main.getMainViewPager().getAdapter().getCount());
        // each tab opens its page (a page of a later feature may still be empty)
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, main.getMainViewPager().getCurrentItem());
        }
    }

    /** Runs the main looper (and the backend's answers) until the next page starts, then opens it. */
    private Activity next(Class<? extends Activity> expected) throws Exception {
        Intent intent = null;
        long deadline = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 seconds of wall time. Each turn runs 200 ms of the looper and sleeps
        // 10 ms so that backend replies on other threads can arrive.
        while (intent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
            // Unlike StartApp's walk, an intent without a component is not skipped here; the class
            // check below would then fail.
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no page after " + expected.getSimpleName() + " was awaited", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Builds the expected class rather than the class named in the intent, after asserting
        // that the two match.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
