/*
 * Declares the live-streaming operations callers use without fixing an implementation. These cover
 * an enable check, setup from the SDK live config, and making, binding, showing, hiding and
 * destroying live views. Several per-view calls take the View itself as the handle.
 */
package app.dp.live;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public interface LiveWidgetApi {
    boolean isLiveEnabled();
    void initLive(DPSdkConfig.LiveConfig liveConfig, Context context);
    LiveData getLiveStatus(View view);
    LiveData getLiveRoomInfo(View view);
    void bindLiveInfo(View view, String title, String liveImage, String teaserPath, String roomNo, boolean hasLive, boolean essential, boolean hasInteract);
    LiveEntranceView createLiveHolder(Context context, String text, String placeholderText);
    void handleLiveView(View view);
    void destroyLiveView(View view);
    View createLiveCardView(Context context, int width, int height);
    void setLiveEventListener(LiveEventListener listener);
    void setLiveVisible(View view, boolean visible);
    View createLiveEntranceView(Context context, String scene, int style, int width, int height);
    /**
     * Delivers its result through the SDK callback rather than a return value.
     */
    void loadLiveEntrance(Context context, IDPWidgetFactory.ILiveEntranceCallback callback);
}
