/*
 * Sends a native ad's show and click events to the VideoAnalytics singleton, keyed by the
 * fragment's firstAdRequest, and also to the host's ad listener when one is set. The listener gets
 * a map with ad_id, request_id and the extra params. The fragment's firstAdRequest, firstAdCodeId
 * and newsHost are read when each event fires, not when the callback is built, so they should be
 * set before the ad shows.
 */
package app.news.feed.video;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.news.feed.core.base.ad.NativeAd;
import app.news.feed.core.base.ad.VideoAnalytics;
import app.news.feed.core.base.event.AdShowEvent;

/**
 * 广告展示/点击监听
 */
public class AdInteractionCallback implements NativeAd.AdInteractionListener {
    public final DPNewsDetailVideoFragment holder;
    public final Map extraParams;

    public AdInteractionCallback(DPNewsDetailVideoFragment h, Map extraParams) {
        this.holder = h;
        this.extraParams = extraParams;
    }

    @Override
    public void onAdShow(NativeAd ad) {
        // Analytics runs before the null checks, so the event is counted even when the host has no
        // ad listener.
        VideoAnalytics.getInstance().trackAdShow(holder.firstAdRequest);
        if (holder.newsHost != null && holder.newsHost.params != null && holder.newsHost.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.firstAdCodeId);
            // The cast requires the ad passed in to be an AdShowEvent.
            map.put("request_id", ((AdShowEvent) ad).getRequestId());
            if (extraParams != null) {
                // Extra params are added last, so an ad_id or request_id key in them replaces the
                // value set above.
                map.putAll(extraParams);
            }
            holder.newsHost.params.mAdListener.onDPAdShow(map);
        }
    }

    @Override
    public void onAdClick(View view, NativeAd ad) {
        VideoAnalytics.getInstance().trackAdClick(holder.firstAdRequest);
        if (holder.newsHost != null && holder.newsHost.params != null && holder.newsHost.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.firstAdCodeId);
            map.put("request_id", ((AdShowEvent) ad).getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            holder.newsHost.params.mAdListener.onDPAdClicked(map);
        }
    }

    /**
     * A click on the ad body is reported exactly like onAdClick, through trackAdClick and
     * onDPAdClicked.
     */
    @Override
    public void onAdClickBody(View view, NativeAd ad) {
        VideoAnalytics.getInstance().trackAdClick(holder.firstAdRequest);
        if (holder.newsHost != null && holder.newsHost.params != null && holder.newsHost.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.firstAdCodeId);
            map.put("request_id", ((AdShowEvent) ad).getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            holder.newsHost.params.mAdListener.onDPAdClicked(map);
        }
    }
}
