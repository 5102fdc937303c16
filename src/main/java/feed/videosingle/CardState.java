/*
 * Holds mutable request state that the presenter reads and updates, starting as not loading with
 * request id 0.
 */
package feed.videosingle;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

public class CardState {
    public boolean loading = false;
    public int requestId = 0;
    public String channel;
    public DPWidgetVideoSingleCardParams cardParams;
}
