/*
 * Wraps one feed item as a card whose enterDetail opens DPDrawPlayActivity and then records the
 * click. Before the start call it copies the item, the app id and name from SettingsManager, and
 * the caller's scene and listeners from DPWidgetUniversalParams into static fields of that
 * activity. Two reports follow: an event through StringDecoder and a detail report through the
 * card's own StatsReporter.
 */
package app.feed.universal.card;

import android.content.Intent;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.common.util.helper.StringDecoder;
import app.sdk.dp.core.feed.base.BaseDrawCard;
import feed.ads.model.FeedItem;
import app.dp.settings.SettingsManager;
import app.dp.state.StatsReporter;
import app.sdk.dp.core.feed.util.AppContext;
import app.util.text.TextLogHelper;

public class DrawPlayCard extends BaseDrawCard {

    public final DPWidgetUniversalParams universalParams;
    public final StatsReporter statReporter;

    public DrawPlayCard(FeedItem feedItem, String cardType, DPWidgetUniversalParams universalParams) {
        super(feedItem, cardType);
        this.universalParams = universalParams;
        // One reporter per card, built with the card type and the fixed tag "universal_interface".
        this.statReporter = new StatsReporter(null, cardType, "universal_interface", null);
    }

    @Override
    public void enterDetail() {
        // A card without an item neither launches the activity nor reports anything.
        if (feedItem == null) {
            return;
        }
        String appId = SettingsManager.getInstance().config.appId;
        String appName = SettingsManager.getInstance().config.appName;
        String scene = universalParams.mScene;
        IDPNewsListener listener = universalParams.mListener;
        IDPAdListener adListener = universalParams.mAdListener;
        DPDrawPlayActivity.oo00O00 = feedItem;
        DPDrawPlayActivity.ooOOoO = appId;
        DPDrawPlayActivity.oOoOO0O = appName;
        DPDrawPlayActivity.ooOOo000 = scene;
        DPDrawPlayActivity.oo00O0OO = 14;
        DPDrawPlayActivity.oo0ooooO = listener;
        DPDrawPlayActivity.ooO0OO0 = adListener;
      // FLAG_ACTIVITY_NEW_TASK is needed because Android rejects starting an activity from a
      // non-Activity context without it.
      TextLogHelper.startActivityWithFlags(AppContext.context, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
      StringDecoder.reportEvent("video_universal_interface", universalParams.mComponentPosition, universalParams.mScene, feedItem, null);
        statReporter.reportDetail(universalParams.mScene);
    }

}
