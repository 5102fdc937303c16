package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.loader.impl.AdLoader;
import app.ad.display.model.AdRequest;
import app.ad.display.model.TypedTriple;
import app.ad.view.load.AdLoadTask;
import app.config.pool.AppProxy;
import app.sdk.bridge.core.init.SdkInit;
import app.ui.holder.ListItemHolder;
import app.ui.host.view.ActivityHost;
import app.ui.host.view.GroupHost;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

/** The app's ad loader, as the Application installs and starts it, on the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private final List<AdStatus> statuses = new ArrayList<>();

    /**
     * The ad config names two positions; consent starts the ad SDK, which loads that config (the SDK
     * outlives a test: where an earlier test started it, it reports its config once more).
     */
    @Before
    public void setUp() {
        System.setProperty("vimedia.adPositions", "reward_video:video,feed_native:msg");
        AppProxy.INSTANCE.runPendingStart();
        SdkInit.initSdk(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        System.clearProperty("vimedia.adPositions");
    }

    @Test
    public void rewardedVideoReachesTheRewardCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdLoader.getInstance().loadAd(new AdRequest("reward_video", activity, null, 0, 0), new ActivityHost(activity),
                state -> statuses.add(state.getStatus()));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(statuses.toString(), statuses.contains(AdStatus.REWARD));
        assertTrue(statuses.indexOf(AdStatus.REWARD) < statuses.lastIndexOf(AdStatus.CLOSE));
        assertFalse(statuses.contains(AdStatus.ERROR));
    }

    @Test
    public void nativeAdIsLaidOutByTheAppsViewFactory() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ListItemHolder factory = new ListItemHolder();
        AdLoader.getInstance().loadWithDefaults("feed_native", new GroupHost(container), activity, factory, 320, 0,
                state -> statuses.add(state.getStatus()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertSame(factory.getBinding().getRoot(), container.getChildAt(0));
        FrameLayout adView = (FrameLayout) factory.getBinding().getMediaContainer().getChildAt(0);
        assertEquals("the SDK's ad view in the factory's media frame", 1, adView.getChildCount());
        assertTrue(statuses.toString(), statuses.contains(AdStatus.SHOW_SUCCESS));
    }

    @Test
    public void positionTheConfigDoesNotNameReportsAnError() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdLoader.getInstance().loadAd(new AdRequest("unknown", activity, null, 0, 0), new ActivityHost(activity),
                state -> statuses.add(state.getStatus()));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(statuses.toString(), statuses.contains(AdStatus.ERROR));
        assertFalse(statuses.contains(AdStatus.REWARD));
        assertFalse(AdLoader.getInstance().isAdCached("unknown"));
    }

    /** A load that ends with no ready ad, none cached and none at the SDK, reports an error instead of nothing. */
    @Test
    public void aLoadThatEndsWithoutAReadyAdReportsAnError() {
        AdLoadTask task = new AdLoadTask(new AdRequest("unknown", null, null, 0, 0),
                new TypedTriple("unknown", "msg", "unknown"), state -> statuses.add(state.getStatus()));
        task.onStatusChanged(AdStatus.LOAD_END, "");

        assertEquals(List.of(AdStatus.ERROR), statuses);
    }
}
