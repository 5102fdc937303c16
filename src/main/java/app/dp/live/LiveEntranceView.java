/*
 * Contract for a live holder: exposes its view, toggles visibility, sets title.
 */
package app.dp.live;

import android.view.View;

public interface LiveEntranceView {

    View getLiveView();

    void showLive();

    void hideLive();

    void setLiveTitle(String filler);
}
