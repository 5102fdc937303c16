package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.jessyan.autosize.AutoSizeConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoSizeInitializerTest {

    /**
     * The manifest's startup provider runs the initializer, which adapts each new page to a 360 dp wide design.
     * Android creates the provider when the process starts; Robolectric creates none by itself, so the test does.
     */
    @Test
    public void startupProviderAdaptsPagesToTheDesignWidth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = app.getPackageManager().getProviderInfo(
                new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        Robolectric.setupContentProvider(InitializationProvider.class, info.authority);
        assertSame(app, AutoSizeInitializer.appContext);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        int screenWidth = AutoSizeConfig.getInstance().getScreenWidth();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, screenWidth);
        assertEquals(screenWidth / 360f, activity.getResources().getDisplayMetrics().density, 0.001f);
    }
}
