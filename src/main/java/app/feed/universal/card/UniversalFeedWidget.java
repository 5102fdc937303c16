/*
 * Wraps draw-type feed items in native data cards for a widget that has no view of its own. The
 * constructor links a new UniversalPresenter to this widget and to the params. That link is what
 * lets a response handler such as UniversalRequestCallback store the loaded items in cards.
 * refresh hands the factory callback to the presenter. getApiDatas turns each stored item into a
 * DrawPlayCard, and destroy evicts a cache entry keyed by the params hash.
 */
package app.feed.universal.card;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;

import app.common.util.helper.StringDecoder;
import app.sdk.dp.core.feed.cache.NewsCacheManager;
import feed.ads.model.FeedItem;
import app.ui.mvp.DPElementBase;

public class UniversalFeedWidget extends DPElementBase {
    public UniversalPresenter presenter;
    public DPWidgetUniversalParams params;
    public IDPWidgetFactory.Callback callback;

    /**
     * Stays null until a response with at least one draw item assigns it; getApiDatas and
     * reportShow both handle the null case.
     */
    public List<FeedItem> cards;

    public UniversalFeedWidget(String cardType,
                               DPWidgetUniversalParams params,
                               IDPWidgetFactory.Callback callback) {
        this.params = params;
        this.callback = callback;
        this.presenter = new UniversalPresenter();
        presenter.params = params;
        // Back-reference the response handler uses to set cards and to pass this widget to
        // onSuccess.
        presenter.feed = this;
    }

    @Override
    public void destroy() {
        if (params != null) {
            // Removes the cache entry keyed by params.hashCode(); skipped when no params were
            // supplied.
            NewsCacheManager.getInstance().remove(params.hashCode());
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> cardList = new ArrayList<>();
        if (cards != null) {
            for (FeedItem card : cards) {
                // Builds a new wrapper on every call, so a null or empty cards yields an empty
                // list.
                cardList.add(new DrawPlayCard(card, "open_sv_daoliu_card", params));
            }
        }
        return cardList;
    }

    @Override
    public void refresh() {
        presenter.loadData(callback);
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void reportShow() {
        // Only the first card, or null when there are none, goes with the show event.
        StringDecoder.reportShowEvent("video_universal_interface", params.mComponentPosition, params.mScene,
                cards == null || cards.isEmpty() ? null : cards.get(0), null);
    }


}
