/*
 * Binds a small-image news row. The first entry of the item's image list supplies the URL, and the
 * image loads into a rounded thumbnail at half its dimension-resource size.
 */
package app.feed.news.holder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import feed.ads.model.FeedItem;
import app.dp.content.feed.news.settings.SuspendBlock;
import app.dp.content.feed.news.utils.AppContext;
import app.dp.content.feed.news.view.ItemHolder;

/**
 * 小图。
 */
public class NewsSmallImageHolder extends BaseNewsItemHolder {

    public NewsSmallImageHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_image;
    }

    @Override
    public void bindView(ItemHolder itemHolder) {
        super.bindView(itemHolder);
        if (this.data == null) {
            return;
        }

        FeedItem feedItem = (FeedItem) this.data;
        String imgUrl = null;
        // Without images, imgUrl stays null and is passed on to loadImage as it is.
        if (feedItem.images != null && !feedItem.images.isEmpty()) {
            imgUrl = feedItem.images.get(0).title;
        }
        DPRoundImageView imageView = (DPRoundImageView) itemHolder.findViewById(R.id.ttdp_news_small_image);
        imageView.setCornerRadius(SuspendBlock.configProvider().style.cornerRadius);
        // Both sizes are halved resource pixels, and the height comes from the three-image
        // dimension; for example, a 200-pixel width resource requests 100.
        itemHolder.loadImage(R.id.ttdp_news_small_image, imgUrl,
                AppContext.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContext.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }
}
