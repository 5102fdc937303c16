package app.async.tasks;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import app.files.filter.AppComponentHolder;

/**
 * Whether the device is in use: its screen is on and not locked. An out-of-app screen opens as
 * itself then, and the pending tasks may run.
 */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    public static boolean isEligible() {
        Context context = AppComponentHolder.baseAppComponent.context();
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean screenOn = power == null || power.isInteractive();
        boolean locked = keyguard != null && keyguard.isKeyguardLocked();
        return screenOn && !locked;
    }
}
