/*
 * Makes a device-settings launch fail and checks the fallback: openDeviceSettings returns false, a
 * dialog shows, and a click on its button closes it.
 */
package app.launch.screen.vendor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.launch.screen.vendor.fallback.ScreenLauncher;
import cn.siandroidlu.gdctsoptic.yj.R;

/** A settings page the device cannot open falls back to the "cannot open" dialog, which its button closes. */
@RunWith(RobolectricTestRunner.class)
public class LandingFallbackTest {

    @Test
    public void unopenableSettingsShowTheCancelDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, which is how the settings page becomes unopenable here.
        shadowOf(activity.getApplication()).checkActivities(true);

        ScreenLauncher landing = LandingFactory.Companion.getInstance().createLanding();
        assertFalse(landing.openDeviceSettings(activity));
        // The dialog appears only after the main looper runs its posted work, and the click's
        // dismissal likewise needs the idle below.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.mhv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
