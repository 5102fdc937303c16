/*
 * Reports a click as an event by its id; the view itself is not used.
 */
package analytics.event.click;

import android.view.View;

import app.config.pool.EventDispatcher;

public final class ClickTracker {

    private ClickTracker() {
    }

    public static void trackClick(View view, String eventId) {
        EventDispatcher.INSTANCE.onEvent(eventId);
    }
}
