/*
 * Maps each feed list item to a view-model holder and stamps the factory's shared settings onto
 * it. createViewModel first picks a holder class. FeedItem values are sorted by banner, then draw,
 * then cellType 0 with hasVideo and imageType, and AdSlot values get NewsAdHolder. Each created
 * holder then receives the category, widget params and callback held by the factory, plus a cache
 * key that is either the supplied trackConfig or one built from the params.
 */
package app.feed.news.holder;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;

import app.feed.news.sdk.core.cache.NewsCacheKey;
import app.feed.news.sdk.core.list.NewsViewModel;
import app.feed.news.sdk.core.list.NewsViewModelFactory;
import feed.ads.model.AdSlot;
import feed.ads.model.FeedItem;
import app.feed.news.sdk.core.util.AppContext;
import app.feed.news.sdk.core.util.DimenUtils;

public class NewsCellFactory implements NewsViewModelFactory {

    public final String categoryId;
    public final DPWidgetNewsParams params;
    public final Checks.Callback listener;
    public final NewsCacheKey trackConfig;

    public NewsCellFactory(String categoryId, DPWidgetNewsParams params,
                           Checks.Callback listener, NewsCacheKey trackConfig) {
        this.categoryId = categoryId;
        this.params = params;
        this.listener = listener;
        this.trackConfig = trackConfig;
    }

    @Override
    public NewsViewModel<?> createViewModel(Object itemData) {
        // Stays null for anything unmatched, such as a FeedItem whose cellType is not 0 or an
        // object of another class, so callers can receive null.
        BaseHolder viewModel = null;
        if (itemData instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) itemData;
            if (feedItem.isBannerType()) {
                viewModel = new NewsAdCell(feedItem);
            } else if (feedItem.isDrawType()) {
                viewModel = new NewsVideoHolder(feedItem);
            } else if (feedItem.cellType == 0) {
                if (feedItem.hasVideo) {
                    // For video items only imageType 1 and 3 get video layouts; any other value,
                    // e.g. 2, falls back to the no-image holder because there is no three-image
                    // video holder.
                    if (feedItem.imageType == 1) {
                        viewModel = new NewsVideoAltHolder(feedItem);
                    } else if (feedItem.imageType == 3) {
                        viewModel = new NewsSmallVideoHolder(feedItem);
                    } else {
                        viewModel = new NewsNoImageHolder(feedItem);
                    }
                } else {
                    if (feedItem.imageType == 1) {
                        viewModel = new NewsBigImageHolder(feedItem);
                    } else if (feedItem.imageType == 3) {
                        viewModel = new NewsSmallImageHolder(feedItem);
                    } else if (feedItem.imageType == 2) {
                        viewModel = new ThreeImageNewsHolder(feedItem);
                    } else {
                        viewModel = new NewsNoImageHolder(feedItem);
                    }
                }
            }
        } else if (itemData instanceof AdSlot) {
            viewModel = new NewsAdHolder((AdSlot) itemData);
        }
        if (viewModel != null) {
            viewModel.category = categoryId;
            viewModel.newsParams = params;
            viewModel.callback = listener;
            // A non-null trackConfig is shared as is. When both are null, null is assigned, since
            // no key can be built without params.
            if (trackConfig != null || params == null) {
                viewModel.cacheKey = trackConfig;
            } else {
                // Built per holder, so each view model gets its own key and extras map.
                HashMap<String, Object> trackExtras = new HashMap<>();
                trackExtras.put("end_type",
                        viewModel.newsParams.mIsOutside ? "outside" : "inside");
                NewsCacheKey cacheKey = new NewsCacheKey(viewModel.newsParams.mScene);
                cacheKey.adCodeId = viewModel.newsParams.mNewsListAdCodeId;
                cacheKey.extras = trackExtras;    // 额外动态信息，如end_type=inside|outside
                // The same hash that NewsTabFragment.destroy passes to NewsCacheManager.remove,
                // which ties cached entries to this params object.
                cacheKey.paramsHash = viewModel.newsParams.hashCode();
                cacheKey.category = viewModel.category;
                // DimenUtils is initialised with the app context first because the width is then
                // read through DimenUtils.context.
                DimenUtils.init(AppContext.context);
                // Example: a 1080 px screen with mPadding 16 gives width 1080 - 32 = 1048.
                cacheKey.width = DimenUtils.getScreenWidth(DimenUtils.context)
                        - viewModel.newsParams.mPadding * 2;    // 屏幕宽度减去两侧边距
                cacheKey.adCount = 0;
                viewModel.cacheKey = cacheKey;
            }
        }
        return viewModel;
    }
}
