package app.ui.click;

import android.view.View;

// Ignores a click that comes within 900 ms of the last accepted one, across all instances.
public abstract class ThrottledClickListener extends ClickListenerBase {

    public static long lastClickTime;

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A zero or negative gap, such as a clock set back, is not throttled, so the click goes
        // through and resets the timer.
        boolean shouldThrottle = 0 < timeD && timeD < 900;
        if (shouldThrottle) {
            return;
        }
        // Static, so a click on any throttled view blocks others for 900 ms.
        lastClickTime = currentTime;

        onThrottledClick(view);
    }


    public abstract void onThrottledClick(View view);

}
