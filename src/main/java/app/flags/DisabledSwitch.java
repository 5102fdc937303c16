package app.flags;

import android.os.Build;
import android.os.Bundle;

import primary.screen.entry.PrimaryScreen;

/** {@link PrimaryScreen} for a locked or dark screen: it shows over the lock screen. */
public class DisabledSwitch extends PrimaryScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
        super.onCreate(savedInstanceState);
    }
}
