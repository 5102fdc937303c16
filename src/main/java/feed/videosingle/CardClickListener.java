/*
 * Turns a tap on the video card into click reporting: it records the click through the presenter's
 * static tracker and its optional stats reporter. Then, if the card params carry a listener, it
 * passes that listener a map keyed "group_id" holding the clicked feed item's group id.
 */
package feed.videosingle;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

import java.util.HashMap;

public class CardClickListener implements View.OnClickListener {
    public final feed.videosingle.MoneyDialogFragment presenter;

    public CardClickListener(feed.videosingle.MoneyDialogFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        feed.videosingle.MoneyDialogFragment.trackClick(this.presenter);
        if (this.presenter.statsReporter != null) {
            this.presenter.statsReporter.reportClick(this.presenter.cardParams.mScene);
        }

        DPWidgetVideoSingleCardParams cardParams = this.presenter.cardParams;
        if (cardParams != null && cardParams.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", this.presenter.feedItem.groupId);
            this.presenter.cardParams.mListener.onDPClick(map);
        }
    }
}
