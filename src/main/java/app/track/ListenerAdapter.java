/*
 * Bridges TrackManager callbacks into a TrackRegistry, collecting per-type readiness and
 * forwarding events to the matching registry entry.
 */
package app.track;

import java.util.Map;

public class ListenerAdapter implements TrackManager.TrackListener {
    public final TrackRegistry owner;

    public ListenerAdapter(TrackRegistry registry) {
        this.owner = registry;
    }

    @Override
    public void onChannelReady(int trackType) {
        owner.readyChannels.put(trackType, 1);
        // Fires whenever the ready set matches the manager count, so repeat signals from types
        // that are already ready fire it again.
        if (owner.readyChannels.size() == owner.managers.size() && owner.readyCallback != null) {
            owner.readyCallback.onAllReady();
        }
    }

    @Override
    public void onEvent(String eventName, int trackType, Map<String, String> props) {
        TrackRegistry instance = TrackRegistry.getInstance();
        if (instance.managers.size() > 0 && instance.managers.get(trackType) != null) {
            instance.managers.get(trackType).onEvent(eventName, props);
        }
    }
}
