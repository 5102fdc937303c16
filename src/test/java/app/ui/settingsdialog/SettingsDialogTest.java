/*
 * Tests that SettingsDialog's settings button opens the system's details page for this app and
 * removes the dialog. The test shows the dialog in a live activity and idles the main looper after
 * showing it and after the click. It then checks the started intent and the fragment manager.
 */
package app.ui.settingsdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.text.codec.Base64Codec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsDialogTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Sets the app-wide component before the dialog is shown.
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
    }

    /** Its settings button opens the system's details page of this app and closes the prompt. */
    @Test
    public void settingsButtonOpensTheAppDetailsSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsDialog dialog = new SettingsDialog();
        dialog.show(activity.getSupportFragmentManager(), "settings");
        // Idling runs the pending fragment transaction, so the dialog's view and binding exist
        // before the click.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.settingsButton.performClick();
        // Runs the work posted by the click, including the dialog's removal.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity takes the intent off the queue of started activities.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // the action and the URI scheme are hidden strings: the app-details settings action and "package"
        assertEquals(Base64Codec.decodeBase64Decrypt(new byte[0], 114), intent.getAction());
        // For a package URI, the scheme-specific part is the package name itself.
        assertEquals(app.getPackageName(), intent.getData().getSchemeSpecificPart());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("settings"));
    }
}
