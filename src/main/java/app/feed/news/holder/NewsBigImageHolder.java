/*
 * Binds a large-image news row. After the base binding, it takes the first image's title field as
 * the image URL and loads it into a rounded view sized from the screen width.
 */
package app.feed.news.holder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import feed.ads.model.FeedItem;
import app.dp.content.feed.news.settings.SuspendBlock;
import app.dp.content.feed.news.utils.AppContext;
import app.dp.content.feed.news.utils.DimenUtils;
import app.dp.content.feed.news.view.ItemHolder;

/**
 * 大图
 */
public class NewsBigImageHolder extends BaseNewsItemHolder {

    public NewsBigImageHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_big_image;
    }

    @Override
    public void bindView(ItemHolder itemHolder) {
        super.bindView(itemHolder);
        if (this.data == null) {
            return;
        }

        FeedItem feedItem = (FeedItem) this.data;
        String imgUrl = null;
        // A null or empty image list leaves imgUrl null, and that null is still passed to
        // loadImage.
        if (feedItem.images != null && !feedItem.images.isEmpty()) {
            imgUrl = feedItem.images.get(0).title;
        }
        DPRoundImageView imageView = (DPRoundImageView) itemHolder.findViewById(R.id.ttdp_news_big_image);
        imageView.setCornerRadius(SuspendBlock.configProvider().style.cornerRadius);
        // init is called on every bind before screenWidth is read. The request asks for half-size
        // pixels, so a 1080-pixel screen requests a width of 540.
        DimenUtils.init(AppContext.context);
        itemHolder.loadImage(R.id.ttdp_news_big_image, imgUrl, DimenUtils.screenWidth / 2, AppContext.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }
}
