/*
 * Checks that local broadcasts switch Ayna's bottom tab bar and its main view pager to the tab
 * they name. setUp prepares everything the main screen needs: an AppComponent, MMKV, ARouter, a
 * WorkManager, pending startup work and an empty session. Last, it pushes a five-tab config into
 * ConfigRegistry's LiveData. send delivers a broadcast through LocalBroadcastManager and then
 * idles the main looper, so the selection has settled before each assert.
 */
package xi.oz.wx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.config.model.ConfigPayload;
import app.config.pool.AppProxy;
import app.config.registry.ConfigRegistry;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AynaTabBroadcastTest {

    /**
     * The data entries fill positions 0 to 4 in this order: Home 1300, Chat 900, News 4, Wallet
     * 1304, Mine 1306. So m_action_mine is expected at 4, m_action_red_packet at 1 (the 900 tab)
     * and m_action_news at 2.
     */
    private static final String TAB_CONFIG = "{\"aos\":1300,\"acs\":1300,\"data\":["
            + "{\"t\":1300,\"n\":\"Home\",\"a\":0},"
            + "{\"t\":900,\"n\":\"Chat\",\"a\":0},"
            + "{\"t\":4,\"n\":\"News\",\"a\":0},"
            + "{\"t\":1304,\"n\":\"Wallet\",\"a\":0},"
            + "{\"t\":1306,\"n\":\"Mine\",\"a\":0}]}";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        ARouter.init(app);
        try {
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // one WorkManager per test process
        }
        AppProxy.INSTANCE.runPendingStart();
        // An earlier test may have stored a session in the SessionManager singleton, and this
        // replaces it with an empty one.
        SessionManager.INSTANCE.storeSession(new AppConfig(Collections.emptyMap()));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric runs the test on the main thread, where setValue may be called, so this
        // payload is in place before start() builds the activity.
        ConfigRegistry.Companion.getInstance().getConfigLiveData()
                .setValue(new Gson().fromJson(TAB_CONFIG, ConfigPayload.class));
    }

    private Ayna start() {
        Ayna activity = Robolectric.buildActivity(Ayna.class).setup().get();
        // Idling after setup means that work the activity posted while it was being created has
        // run before the first assert.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void send(String action) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A local broadcast names a tab type: the bar selects that tab and the pager shows its page. */
    @Test
    public void broadcastSelectsItsTabAndPage() {
        Ayna activity = start();
        // Position 0 holds type 1300, the value that the config gives under aos and acs.
        assertEquals(0, activity.getBottomTabLayout().getSelectedTabPosition());

        send("m_action_mine");
        assertEquals(4, activity.getBottomTabLayout().getSelectedTabPosition());
        assertEquals(4, activity.getMainViewPager().getCurrentItem());

        send("m_action_red_packet");
        assertEquals(1, activity.getBottomTabLayout().getSelectedTabPosition());
        assertEquals(1, activity.getMainViewPager().getCurrentItem());
    }

    /** A broadcast for a tab that the bar does not show leaves the selection alone. */
    @Test
    public void broadcastForAHiddenTabChangesNothing() {
        Ayna activity = start();
        // The selection first moves to News at position 2, so a broadcast that changes nothing can
        // be told apart from a fall-back to position 0.
        send("m_action_news");

        // No tab in this config answers this action, so position 2 from the previous broadcast
        // must stay.
        send("m_action_lottery");
        assertEquals(2, activity.getBottomTabLayout().getSelectedTabPosition());
        assertEquals(2, activity.getMainViewPager().getCurrentItem());
    }
}
