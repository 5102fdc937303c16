package app.auth.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.config.pool.AppProxy;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import backend.LocalBackend;
import xi.oz.wx.Ayna;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionConfigTabsTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        ARouter.init(app);
        AppProxy.INSTANCE.runPendingStart();
        LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void tabBarFollowsTheServerConfig() throws Exception {
        // five entries; type 777 is no tab of the app
        LocalBackend.putConfig(AppConfig.TABS_KEY, JsonParser.parseString("{\"aos\":1304,\"acs\":1304,\"data\":["
                + "{\"t\":1306,\"n\":\"Mine\",\"a\":0},"
                + "{\"t\":777,\"n\":\"Unknown\",\"a\":0},"
                + "{\"t\":1300,\"n\":\"Home\",\"a\":0},"
                + "{\"t\":1304,\"n\":\"Wallet\",\"a\":0},"
                + "{\"t\":900,\"n\":\"Chat\",\"a\":0}]}"));

        AppConfig before = SessionManager.INSTANCE.getSession();
        SessionManager.INSTANCE.scheduleRefresh();
        long deadline = System.currentTimeMillis() + 10_000;
        while (SessionManager.INSTANCE.getSession() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotSame("no session from the backend", before, SessionManager.INSTANCE.getSession());

        Ayna activity = Robolectric.buildActivity(Ayna.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.getBottomTabLayout();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("Mine", "Home", "Wallet", "Chat"), titles);
        // the server's default tab (type 1304) is selected
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    /** Signing the session request writes none of its credentials (here the device id) to the log. */
    @Test
    public void signingLogsNoCredentials() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        RequestSignerKt.sign(RequestSignerKt.collectParams());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("device-7"));
        }
    }
}
