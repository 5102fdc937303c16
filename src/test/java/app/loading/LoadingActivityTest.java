package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import backend.LocalBackend;
import xi.oz.wx.Ayna;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingActivityTest {

    private Application app;

    /** What the Application does before the loading page opens: app component and router. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        // ARouter initialises once per process and keeps that Application: let it take this test's one
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        ARouter.init(app);
        LocalBackend.start(0);
        // no session config yet (another test may have stored one)
        ((MutableLiveData<AppConfig>) SessionManager.INSTANCE.getSessionCache()).setValue(null);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /** Login at the backend; no config for 5 s shows the retry view; the config then opens the main page. */
    @Test
    public void logsInWaitsForTheConfigAndOpensMain() throws Exception {
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        LoadingActivity activity = controller.get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // the backend's answer to the login comes back to the main looper
        long deadline = System.currentTimeMillis() + 10_000;
        while (!activity.getLoadInProgress().get() && System.currentTimeMillis() < deadline) {
            looper.idle();
            Thread.sleep(20);
        }
        assertTrue("logged in, waiting for the config", activity.getLoadInProgress().get());
        assertEquals(View.GONE, activity.getBinding().emptyView.getVisibility());

        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, activity.getBinding().emptyView.getVisibility());

        SessionManager.INSTANCE.storeSession(new AppConfig());
        looper.idle();
        assertEquals(Ayna.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the page observes the app-wide session: close it, as the system does after finish()
        controller.pause().stop().destroy();
    }
}
