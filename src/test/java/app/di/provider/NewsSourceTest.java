/*
 * Tests AdListLoader against LocalBackend, which is started with 0 before each test and stopped
 * after it. fetchItems yields the channel list and fetchPage(page, size) one page of a channel's
 * articles; each call is read with blockingFirst. The health channel holds 25 articles: pages 0
 * and 1 are full at 10, page 2 holds 5 and page 3 is empty. With the backend stopped, a new loader
 * must still return the same channel list.
 */
package app.di.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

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

/** The news tab's source (AdListLoader over NewsApi) reads the local backend's channels and articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsSourceTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void newsTabListsTheArticlesOfItsFirstChannel() {
        // An empty channel code is enough where only the channel list is fetched.
        List<ItemResult> channels = new AdListLoader("").fetchItems().blockingFirst();
        List<String> names = new ArrayList<>();
        for (ItemResult c : channels) {
            names.add(c.getName());
            assertTrue(c.isSuccess());
        }
        assertEquals(List.of("推荐", "健康", "运动"), names);

        // The first channel's code with page index 0 and size 10 gives its first ten articles.
        List<FeedItem> page = new AdListLoader(channels.get(0).getCode()).fetchPage(0, 10).blockingFirst();
        assertEquals(10, page.size());
        assertEquals("推荐资讯第1条", page.get(0).getTitle());
        // Article links must start with the backend's own URL.
        assertTrue(page.get(0).getUrl().startsWith(LocalBackend.url()));
        assertFalse(page.get(0).getTime().isEmpty());
    }

    @Test
    public void aChannelIsReadPageByPageToItsEnd() {
        AdListLoader source = new AdListLoader("health");
        assertEquals("健康资讯第1条", source.fetchPage(0, 10).blockingFirst().get(0).getTitle());
        assertEquals("健康资讯第11条", source.fetchPage(1, 10).blockingFirst().get(0).getTitle());
        assertEquals(5, source.fetchPage(2, 10).blockingFirst().size());
        assertTrue(source.fetchPage(3, 10).blockingFirst().isEmpty());
    }

    @Test
    public void theChannelListIsKeptWhenTheBackendIsDown() {
        List<ItemResult> first = new AdListLoader("").fetchItems().blockingFirst();
        LocalBackend.stop();
        assertEquals(first, new AdListLoader("").fetchItems().blockingFirst());
    }
}
