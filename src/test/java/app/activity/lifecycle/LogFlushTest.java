/*
 * Checks that AppLife, when told an activity was destroyed, copies the app's log file into a logs
 * folder under the external cache. The test writes known bytes to app.xlog in the files directory
 * and calls onActivityDestroyed directly on an activity that was never launched. It then polls for
 * the copy for up to ten seconds, idling the main looper each round. The copy must match the
 * original byte for byte.
 */
package app.activity.lifecycle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;

/** When the app's last page is destroyed, its log files are copied to the external cache's logs folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogFlushTest {

    @Test
    public void theLastPageDestroyedCopiesTheLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        // MMKV must be initialized with a Context before any instance is opened, so it is set up
        // here on the test application.
        MMKV.Companion.initialize(app);
        byte[] log = "a log line".getBytes(StandardCharsets.UTF_8);
        // Ten UTF-8 bytes of known content, so the final comparison catches a truncated or altered
        // copy.
        Files.write(new File(app.getFilesDir(), "app.xlog").toPath(), log);

        // get() without setup creates the activity object without running its lifecycle, so only
        // the destroyed callback is driven.
        Activity page = Robolectric.buildActivity(Activity.class).get();
        new AppLife().onActivityDestroyed(page);

        File copy = new File(new File(app.getExternalCacheDir(), "logs"), "app.xlog");
        // Polls every 20 ms for at most 10 000 ms. On timeout the loop ends and the assertion
        // below reports the missing file.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!copy.exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The extra 100 ms lets a writer that has already created the file finish its bytes before
        // they are read.
        Thread.sleep(100);
        assertTrue("log not copied", copy.exists());
        assertArrayEquals(log, Files.readAllBytes(copy.toPath()));
    }
}
