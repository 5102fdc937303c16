/*
 * Sends a native ad's video play events (start, pause, continue and complete) to the
 * VideoAnalytics singleton, keyed by the fragment's firstAdRequest. When the host has an ad
 * listener, it also passes that listener a map with ad_id, request_id and the extra params. Reset
 * and progress callbacks are left empty, so neither analytics nor the host hears of them. Fragment
 * fields are read when each event fires, so firstAdRequest, firstAdCodeId and newsHost should be
 * ready before playback starts.
 */
package app.news.feed.video;

import java.util.HashMap;
import java.util.Map;

import app.news.feed.core.base.ad.NativeAd;
import app.news.feed.core.base.ad.VideoAnalytics;
import app.news.feed.core.base.event.AdEvent;

/**
 * 播放状态监听
 */
public class AdVideoPlayCallback implements NativeAd.VideoPlayStateListener {
    public final DPNewsDetailVideoFragment holder;
    public final Map extraParams;

    public AdVideoPlayCallback(DPNewsDetailVideoFragment h, Map extraParams) {
        this.holder = h;
        this.extraParams = extraParams;
    }

    @Override
    public void onPlayStart(NativeAd ad) {
        // The analytics call comes before the listener checks, so every start is counted even with
        // no host listener.
        VideoAnalytics.getInstance().trackPlayStart(holder.firstAdRequest);
        if (holder.newsHost != null && holder.newsHost.params != null && holder.newsHost.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.firstAdCodeId);
            // Here the ad is cast to AdEvent, while the show and click callback casts it to
            // AdShowEvent; the ad passed in must be an AdEvent.
            map.put("request_id", ((AdEvent) ad).getRequestId());
            if (extraParams != null) {
                // Extra params go in last and override ad_id or request_id if they use the same
                // keys.
                map.putAll(extraParams);
            }
            holder.newsHost.params.mAdListener.onDPAdPlayStart(map);
        }
    }

    @Override
    public void onPlayPause(NativeAd ad) {
        VideoAnalytics.getInstance().trackPlayPause(holder.firstAdRequest);
        if (holder.newsHost != null && holder.newsHost.params != null && holder.newsHost.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.firstAdCodeId);
            map.put("request_id", ((AdEvent) ad).getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            holder.newsHost.params.mAdListener.onDPAdPlayPause(map);
        }
    }

    @Override
    public void onPlayContinue(NativeAd ad) {
        VideoAnalytics.getInstance().trackPlayContinue(holder.firstAdRequest);
        if (holder.newsHost != null && holder.newsHost.params != null && holder.newsHost.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.firstAdCodeId);
            map.put("request_id", ((AdEvent) ad).getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            holder.newsHost.params.mAdListener.onDPAdPlayContinue(map);
        }
    }

    @Override
    public void onPlayComplete(NativeAd ad) {
        VideoAnalytics.getInstance().trackPlayComplete(holder.firstAdRequest);
        if (holder.newsHost != null && holder.newsHost.params != null && holder.newsHost.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.firstAdCodeId);
            map.put("request_id", ((AdEvent) ad).getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            holder.newsHost.params.mAdListener.onDPAdPlayComplete(map);
        }
    }

    /**
     * Empty, so a reset reaches neither analytics nor the host listener.
     */
    @Override
    public void onPlayReset(NativeAd ad) {

    }

    /**
     * Progress in int and long form is ignored.
     */
    @Override
    public void onPlayProgress(int currentPosition, int duration) {

    }

    @Override
    public void onPlayProgressLong(long currentPosition, long duration) {

    }
}
