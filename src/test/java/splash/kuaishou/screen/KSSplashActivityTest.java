package splash.kuaishou.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.vimedia.ad.common.ADParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ad.splash.holder.SplashAdHolder;

/** The KuaiShou splash ad page: it shows the SDK's splash fragment and closes with the ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KSSplashActivityTest {

    @After
    public void tearDown() {
        SplashAdHolder.ad = null;
    }

    private Intent intentWith(ADParam param) {
        return new Intent(RuntimeEnvironment.getApplication(), KSSplashActivity.class).putExtra("AD_PARAM", param);
    }

    @Test
    public void theSplashFragmentShowsAndTheAdEndClosesThePage() {
        Fragment splash = new Fragment();
        // A one-element array lets the lambda store the captured listener where the test method
        // can read it, since a lambda can only capture effectively final locals.
        KsSplashScreenAd.SplashScreenAdInteractionListener[] listener = new KsSplashScreenAd.SplashScreenAdInteractionListener[1];
        SplashAdHolder.ad = l -> {
            listener[0] = l;
            return splash;
        };
        ADParam param = new ADParam("1", "splash", "splash", "");

        KSSplashActivity activity = Robolectric.buildActivity(KSSplashActivity.class, intentWith(param)).setup().get();

        // The same instance: the activity puts exactly the fragment that the holder returned into
        // the SDK's container.
        assertSame(splash, activity.getSupportFragmentManager().findFragmentById(R.id.splash_fragment_container));
        // The param is read back from the activity's own intent, and the asserts expect the
        // listener callbacks to change this object's status.
        ADParam shown = (ADParam) activity.getIntent().getSerializableExtra("AD_PARAM");
        listener[0].onAdShowStart();
        assertEquals(ADParam.ADItemStaus_Opened, shown.getStatus());
        listener[0].onAdShowEnd();
        assertEquals(ADParam.ADItemStaus_Closed, shown.getStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutALoadedAdThePageCloses() {
        // When the previous test's tearDown has run, SplashAdHolder.ad is null here, so the page
        // has no ad and must finish during setup.
        KSSplashActivity activity = Robolectric.buildActivity(KSSplashActivity.class, intentWith(new ADParam())).setup().get();

        assertTrue(activity.isFinishing());
    }
}
