/*
 * Runs ReportUploadJob against LocalBackend while reading ReportRemote's MMKV store, which holds a
 * sent flag and an attempt count. setUp resets them to false and 0, so each test starts unsent.
 */
package app.action.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import backend.LocalBackend;

/** The install report is posted once; a failed post counts as an attempt and the next run retries it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportUploadJobTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        LocalBackend.start(0);
        ReportRemote.INSTANCE.getMmkv().putBoolean(ReportRemote.INSTANCE.getSentFlagKey(), false)
                .putInt(ReportRemote.INSTANCE.getCountKey(), 0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    private static void run() throws Exception {
        // Runs the suspending job to completion on the test thread, so the asserts see its stored
        // state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ReportUploadJob.INSTANCE.run(c));
    }

    @Test
    public void aFailedPostIsRetriedAndTheReportGoesOutOnce() throws Exception {
        ReportRemote.INSTANCE.getApi();
        LocalBackend.stop();
        run();
        // With the backend stopped the post fails: the count goes from 0 to 1 and the sent flag
        // stays false.
        assertEquals(1, ReportRemote.INSTANCE.getMmkv().getInt(ReportRemote.INSTANCE.getCountKey(), 0));
        assertTrue(!ReportRemote.INSTANCE.getMmkv().getBoolean(ReportRemote.INSTANCE.getSentFlagKey(), false));

        LocalBackend.start(0);
        run();
        assertEquals(1, LocalBackend.reports().size());
        // The second run posts once and sends "2": the failed attempt plus this one.
        assertEquals("2", LocalBackend.reports().get(0).get("value").getAsString());
        assertTrue(ReportRemote.INSTANCE.getMmkv().getBoolean(ReportRemote.INSTANCE.getSentFlagKey(), false));

        // A third run after the successful post adds no report; the count of reports stays at 1.
        run();
        assertEquals(1, LocalBackend.reports().size());
    }
}
