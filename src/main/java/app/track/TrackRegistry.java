/*
 * Process-wide holder of one ready listener; setListener replaces any earlier one, and
 * readyCallback stays null until set.
 */
package app.track;

public class TrackRegistry {
    private static final TrackRegistry INSTANCE = new TrackRegistry();

    public interface Listener {
        void onReady();
    }

    public Listener readyCallback;

    public static TrackRegistry instance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        readyCallback = listener;
    }
}
