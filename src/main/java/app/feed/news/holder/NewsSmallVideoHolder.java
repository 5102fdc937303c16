/*
 * Binds a small video row. It shows a duration label, picks a cover URL, and loads the cover into
 * a rounded thumbnail sized by the small-image width and the three-image height, both halved.
 */
package app.feed.news.holder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import feed.ads.model.FeedItem;
import app.dp.content.feed.news.settings.SuspendBlock;
import app.dp.content.feed.news.utils.AppContext;
import app.dp.content.feed.news.utils.NewsTextUtils;
import app.dp.content.feed.news.view.ItemHolder;

/**
 * 小图视频
 */
public class NewsSmallVideoHolder extends BaseNewsItemHolder {

    public NewsSmallVideoHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_video;
    }

    @Override
    public void bindView(ItemHolder itemHolder) {
        super.bindView(itemHolder);
        if (this.data == null) {
            return;
        }

        FeedItem feedItem = (FeedItem) this.data;
        // The duration text is formatted from the value getDisplayHeight returns.
        itemHolder.setText(R.id.ttdp_news_tv_video_duration, NewsTextUtils.formatDuration(feedItem.getDisplayHeight()));

        String imgUrl = null;
        // The image group's URL is preferred. The first image entry's title is used only when that
        // gives null, and if both are missing imgUrl stays null.
        if (feedItem.imageGroup != null) {
            imgUrl = feedItem.imageGroup.url;
        }
        if (imgUrl == null) {
            if (feedItem.images != null && !feedItem.images.isEmpty()) {
                imgUrl = feedItem.images.get(0).title;
            }
        }
        DPRoundImageView imageView = (DPRoundImageView) itemHolder.findViewById(R.id.ttdp_news_video_image);
        imageView.setCornerRadius(SuspendBlock.configProvider().style.cornerRadius);
        // Uses the same halved sizes as the small-image row; for example, a 240-pixel width
        // resource requests 120.
        itemHolder.loadImage(R.id.ttdp_news_video_image, imgUrl,
                AppContext.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContext.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }
}
