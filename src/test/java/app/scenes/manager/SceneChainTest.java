package app.scenes.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;
import com.vellafen.sceneslib.manager.network.ConnectInfo;
import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.network.repository.impl.NetworkDataImpl;
import app.network.repository.impl.WifiHolder;

import ehl.hm.scenes.SceneActionReceiver;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.gallery.model.Task;
import app.gallery.model.TaskGroup;
import app.launch.screen.ui.landing.detail.fragment.NativeDetailFragment;
import app.scene.ui.detail.ListDetailFragment;
import app.scenes.landing.ui.SceneLandingFragment;
import app.scenes.lottie.ui.LottieAnimFragment;
import app.ui.detail.DetailFragment;
import app.splash3.SplashActivity;
import cn.siandroidlu.gdctsoptic.yj.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneChainTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
    }

    private void installUserApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The speed scene, started through its landing, opens the scene container with its animation page, runs its three
     * steps (the first kills the background apps), passes the ad step and then shows its landing page.
     */
    @Test
    public void theSpeedSceneOpensItsPageAndRunsItsSteps() {
        installUserApp("com.example.busy");

        assertTrue(ScenesManager.getInstance().show(app, 27));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.scene_frame);
        assertTrue(String.valueOf(page), page instanceof LottieAnimFragment);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        TaskGroup group = activity.getViewModel().getCountLiveData().getValue();
        assertNotNull(group);
        assertEquals(3, group.getTasks().size());
        for (Task task : group.getTasks()) {
            assertEquals(task.getTag(), 3, task.getState());
        }
        ActivityManager am = app.getSystemService(ActivityManager.class);
        assertEquals("com.example.busy", shadowOf(am).getBackgroundPackage());

        assertEquals(Boolean.TRUE, activity.getViewModel().getReadyLiveData().getValue());

        Fragment landing = activity.getSupportFragmentManager().findFragmentById(R.id.scene_frame);
        assertTrue(String.valueOf(landing), landing instanceof SceneLandingFragment);
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.landing_page);
        assertTrue(String.valueOf(detail), detail instanceof DetailFragment);
        Fragment nativeAd = activity.getSupportFragmentManager().findFragmentById(R.id.landing_scene);
        assertTrue(String.valueOf(nativeAd), nativeAd instanceof NativeDetailFragment);
    }

    /** The envelope test scene (19), registered with the scenes manager, runs its test page and ends on its landing list. */
    @Test
    public void theEnvelopeTestSceneOpensItsPage() {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setBssid("02:00:00:00:00:01").setSsid("home".getBytes()).build());
        assertTrue(ScenesManager.getInstance().show(app, 19));
        Intent started = shadowOf(app).getNextStartedActivity();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(String.valueOf(pages), pages.stream().anyMatch(f -> f instanceof ListDetailFragment && f.isResumed()));
    }

    /** With Wi-Fi on but joined to no network (no BSSID), the envelope test's connection info still loads. */
    @Test
    public void theConnectionInfoLoadsWithWifiOnAndNoNetwork() throws Exception {
        shadowOf(WifiHolder.INSTANCE.getHolderLazy().getValue()).setConnectionInfo(new WifiInfo.Builder().build());
        ConnectInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> new NetworkDataImpl().getConnectInfo(next));
        assertEquals("", info.getBssid());
    }

    /** A container started without a scene request closes. */
    @Test
    public void theContainerClosesWithoutAScene() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** A tap on the memory widget opens the speed scene's container. */
    @Test
    public void theMemoryWidgetOpensTheSpeedScene() {
        new SceneActionReceiver().onReceive(app, new Intent(SceneActionReceiver.ACTION_WIDGET_CLICK));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(27, activity.getViewModel().getSceneRequest().getType());
    }

    /** A scene id that nothing registered opens nothing. */
    @Test
    public void anUnknownSceneShowsNothing() {
        assertTrue(!ScenesManager.getInstance().show(app, 9999));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
