/*
 * Binds a large video row on the video layout. It sets the duration label, chooses a cover URL,
 * and loads the cover at half the screen width and half the big-image height.
 */
package app.feed.news.holder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import feed.ads.model.FeedItem;
import app.dp.content.feed.news.settings.SuspendBlock;
import app.dp.content.feed.news.utils.AppContext;
import app.dp.content.feed.news.utils.DimenUtils;
import app.dp.content.feed.news.utils.NewsTextUtils;
import app.dp.content.feed.news.view.ItemHolder;

/**
 * 大图视频
 */
public class NewsVideoAltHolder extends BaseNewsItemHolder {

    public NewsVideoAltHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bindView(ItemHolder itemHolder) {
        super.bindView(itemHolder);
        if (this.data == null) {
            return;
        }

        FeedItem feedItem = (FeedItem) this.data;
        // The duration is formatted by NewsTextUtils from the value getDisplayHeight returns.
        itemHolder.setText(R.id.ttdp_news_tv_video_duration, NewsTextUtils.formatDuration(feedItem.getDisplayHeight()));

        String imgUrl = null;
        // Cover lookup order is the image group URL first, then the first image's title only if
        // the group gave null; an empty list keeps null.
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
        // init is called before screenWidth is read, so a 1080-pixel screen requests a cover 540
        // pixels wide.
        DimenUtils.init(AppContext.context);
        itemHolder.loadImage(R.id.ttdp_news_video_image, imgUrl,
                DimenUtils.screenWidth / 2,
                AppContext.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }
}
