package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.launcher.DeepLinkRouter;
import app.files.filter.AppComponentHolder;
import xi.oz.wx.Ayna;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        ARouter.init(app);
    }

    private DeepLinkActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A link without a path has nothing to open. */
    @Test
    public void linkWithoutPathCloses() {
        DeepLinkActivity activity = open(app.getPackageName() + "://host");

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** An ad path (position/parameter) whose position names no ad opens no ad and closes. */
    @Test
    public void unknownAdPositionCloses() {
        DeepLinkActivity activity = open(app.getPackageName() + "://host/banner/x");

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A one-segment path is a page path: a page that the route table lacks opens nothing. */
    @Test
    public void unknownPagePathOpensNothing() {
        open(app.getPackageName() + "://host/nopage");

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The app's intent handler (a page's action button calls it) hands the link to the main screen. */
    @Test
    public void intentHandlerOpensTheMainScreenWithTheLink() {
        Uri link = Uri.parse(app.getPackageName() + "://host/mine");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new DeepLinkRouter().handle(page, new Intent(Intent.ACTION_VIEW, link));

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Ayna.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getData());
    }
}
