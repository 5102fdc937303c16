/*
 * Tests the IDownloader that ARouter resolves at /extsrv/downloader. Each download must reach the
 * app's DownloadManager, inspected through Robolectric's ShadowDownloadManager. setUp sets the app
 * component, initializes MMKV and ARouter, then takes the shadow from App.Companion's download
 * manager. The route is looked up last, and the assertions expect requests made by the service to
 * appear on that shadow.
 */
package app.download.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.tz.gg.pipe.web.IDownloader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;

/** The routed download service that the web pages hand their downloads to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloaderServiceTest {

    private ShadowDownloadManager downloads;
    private IDownloader downloader;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        ARouter.init(app);
        downloads = shadowOf(App.Companion.getInstance().getDownloadManager());
        downloader = (IDownloader) ARouter.getInstance().build("/extsrv/downloader").navigation();
    }

    private void download(String url) {
        downloader.download(url);
        // Idles the main looper so an enqueue posted there has run before requests are counted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A URL goes to the system's download manager once, into Downloads under its file name. */
    @Test
    public void urlIsEnqueuedOnceUnderItsFileName() {
        download("http://127.0.0.1:8080/files/game.apk?ch=1");

        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("http://127.0.0.1:8080/files/game.apk?ch=1", shadowOf(request).getUri().toString());
        // The destination ends in the URL's last path segment without the query:
        // /files/game.apk?ch=1 gives game.apk.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/game.apk"));

        // The same URL again must leave the count at 1; a different file then raises it to 2.
        download("http://127.0.0.1:8080/files/game.apk?ch=1");
        assertEquals(1, downloads.getRequestCount());

        download("http://127.0.0.1:8080/files/other.apk");
        assertEquals(2, downloads.getRequestCount());
    }
}
