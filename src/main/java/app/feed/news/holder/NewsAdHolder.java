/*
 * Binds a feed ad into a list row. bindView looks up the cached native ad for this slot, attaches
 * a callback when the row's context is an Activity, and swaps the ad's view into the row's frame.
 */
package app.feed.news.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import app.dp.content.feed.news.ad.NativeAd;
import app.dp.content.feed.news.ad.NewsCacheManager;
import feed.ads.model.AdSlot;
import app.dp.content.feed.news.view.ItemHolder;

/**
 * 信息流广告 holder
 */
public class NewsAdHolder extends BaseHolder<AdSlot> {

    public NewsAdHolder(AdSlot data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad;
    }

    @Override
    public void bindView(ItemHolder itemHolder) {
        FrameLayout layout = (FrameLayout) itemHolder.findViewById(R.id.ttdp_news_item_ad_frame);
        NativeAd nativeAd = NewsCacheManager.getInstance().fetchAd(item);
        // With no cached ad, bindView returns early and the frame keeps whatever views it already
        // held.
        if (nativeAd == null) {
            return;
        }
        Activity activity = null;
        if (itemHolder.itemView.getContext() instanceof Activity) {
            activity = (Activity) itemHolder.itemView.getContext();
        }
        if (activity != null) {
            nativeAd.setAdListener(activity, new NewsItemCallbackAdapter(this));
        }
        View view = nativeAd.getView();
        // Old children are cleared only when a new view exists, so a null view leaves the frame
        // unchanged.
        if (view != null) {
            layout.removeAllViews();
            layout.addView(view);
        }
    }
}
