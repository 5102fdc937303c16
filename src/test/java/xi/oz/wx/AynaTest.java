/*
 * Builds Ayna from an eight-tab config and checks which tabs the bottom bar shows and how the back
 * button exits. setUp installs an AppComponent, starts MMKV and ARouter, runs pending startup
 * work, stores an empty session and then sets the tab config on ConfigRegistry's LiveData. start()
 * therefore builds the activity against that config. The tests assert on the tab titles, the
 * pager's page count and the selection, and on isFinishing after back presses.
 */
package xi.oz.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.config.model.ConfigPayload;
import app.config.pool.AppProxy;
import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.config.registry.ConfigRegistry;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AynaTest {

    /** A tab config as the server hands it out: default tab 1300, eight tabs in order. */
    private static final String TAB_CONFIG = "{\"aos\":1300,\"acs\":1300,\"data\":["
            + "{\"t\":1300,\"n\":\"Home\",\"a\":0},"
            + "{\"t\":900,\"n\":\"Chat\",\"a\":0},"
            + "{\"t\":1307,\"n\":\"Lottery\",\"a\":0},"
            + "{\"t\":1303,\"n\":\"Phrase\",\"a\":0},"
            + "{\"t\":4,\"n\":\"News\",\"a\":1},"
            + "{\"t\":3,\"n\":\"Video\",\"a\":0},"
            + "{\"t\":1304,\"n\":\"Wallet\",\"a\":0},"
            + "{\"t\":1306,\"n\":\"Mine\",\"a\":0}]}";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        ARouter.init(app);
        // The app's pending startup work runs before the session and the config are set, so
        // neither is overwritten by it afterwards.
        AppProxy.INSTANCE.runPendingStart();
        // a session without feature switches (an earlier test may have left the backend's)
        SessionManager.INSTANCE.storeSession(new AppConfig(Collections.emptyMap()));
        shadowOf(Looper.getMainLooper()).idle();
        // Eight entries go in, and the first test expects six tabs to come out.
        ConfigRegistry.Companion.getInstance().getConfigLiveData()
                .setValue(new Gson().fromJson(TAB_CONFIG, ConfigPayload.class));
    }

    private Ayna start() {
        ActivityController<Ayna> controller = Robolectric.buildActivity(Ayna.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void bottomTabBarHoldsTheConfiguredTabs() {
        Ayna activity = start();

        TabLayout tabs = activity.getBottomTabLayout();
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a null tab text into "null" instead of throwing, so a missing title
        // fails the equality check with a readable list.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // no feature switches in the session: the lottery and phrase tabs stay hidden
        assertEquals(List.of("Home", "Chat", "News", "Video", "Wallet", "Mine"), titles);
        // The pager's page count matches the tab count, so tab i and page i line up.
        assertEquals(6, activity.getMainViewPager().getAdapter().getCount());
        // Position 0 is Home, type 1300, the value that the config gives under aos and acs.
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        Ayna activity = start();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        // The second press comes with no looper time advanced, so it falls inside the two-second
        // window that the test's name describes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
