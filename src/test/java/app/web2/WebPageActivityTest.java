package app.web2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.media.model.TaggedValue;
import app.nav.screens.ScreenCache;
import support.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageActivityTest {

    private static final String URL = "http://127.0.0.1:8080/page.html";

    @Before
    public void setUp() {
        MMKV.Companion.initialize(RuntimeEnvironment.getApplication());
    }

    /** The intent that the page's own start method builds. */
    private static Intent startIntent(String title, String url) {
        Application app = RuntimeEnvironment.getApplication();
        WebPageActivity.Companion.startActivity(app, title, url, done -> { });
        return shadowOf(app).getNextStartedActivity();
    }

    /** The page loads the URL of its extras and shows their title. */
    @Test
    public void opensTheUrlOfItsExtras() {
        Intent intent = startIntent("协议", URL);
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());

        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(URL, shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertEquals("协议", activity.binding.titleView.getText().toString());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.binding.webView.getSettings().getMixedContentMode());
    }

    /** A tap on the reload view loads the URL again; once it has loaded, the progress bar and the reload view are hidden. */
    @Test
    public void reloadsAndHidesTheProgressWhenThePageHasLoaded() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, startIntent("", URL)).setup().get();

        shadowOf(activity.binding.webView).performSuccessfulPageLoadClientCallbacks();
        activity.binding.loadingLayout.loadingView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, activity.binding.progressBar.getProgress());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(View.GONE, activity.binding.loadingLayout.loadingView.getVisibility());
    }

    /** Without a URL there is nothing to show: the page closes. */
    @Test
    public void finishesWithoutAUrl() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).setup().get();

        assertTrue(activity.isFinishing());
    }

    /** The stored text size level sets the page's text zoom when the screen state changes. */
    @Test
    public void textZoomFollowsTheStoredLevel() {
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], 189), 2);
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, startIntent("", URL)).setup().get();

        ScreenCache.Companion.instance().getStack().setValue(new TaggedValue<>(0, null, null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(140, activity.binding.webView.getSettings().getTextZoom());
    }
}
