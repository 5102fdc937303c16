/*
 * Three-image news row. It runs the base text binding, then loads the first three covers into
 * three DPRoundImageViews and rounds only the outer corners of the first and third.
 */
package app.feed.news.holder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import feed.ads.model.FeedItem;
import app.feed.news.settings.ConfigProvider;
import app.feed.news.util.AppContext;
import app.feed.news.util.DimenUtils;
import app.feed.news.view.ItemHolder;

public class ThreeImageNewsHolder extends BaseNewsItemHolder {

    public ThreeImageNewsHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_three_image;
    }

    @Override
    public void bindView(ItemHolder holder) {
        super.bindView(holder);
        // Only item is checked here. holder was already used by the base class.
        if (item == null) {
            return;
        }
        FeedItem feedItem = item;
        String url1 = null;
        String url2 = null;
        String url3 = null;
        // When there are fewer than three covers or the list is null, all three URLs stay null, so
        // images are never loaded from a partial set. Each cover's title field is used as its URL.
        if (feedItem.coverList != null && feedItem.coverList.size() >= 3) {
            url1 = feedItem.coverList.get(0).title;
            url2 = feedItem.coverList.get(1).title;
            url3 = feedItem.coverList.get(2).title;
        }
        DPRoundImageView imageView1 = (DPRoundImageView) holder.findView(R.id.ttdp_news_three_image1);
        // The left corners of the first image and the right corners of the third are rounded, so
        // the row's outer edges curve. The middle image gets no corner call here.
        imageView1.setCornerTopLeftRadius(ConfigProvider.getInstance().config.cornerRadius);
        imageView1.setCornerBottomLeftRadius(ConfigProvider.getInstance().config.cornerRadius);
        DPRoundImageView imageView3 = (DPRoundImageView) holder.findView(R.id.ttdp_news_three_image3);
        imageView3.setCornerTopRightRadius(ConfigProvider.getInstance().config.cornerRadius);
        imageView3.setCornerBottomRightRadius(ConfigProvider.getInstance().config.cornerRadius);
        // 每张图按屏宽三分之一和固定高度的一半加载
        DimenUtils.init(AppContext.context);
        // Integer division gives a sixth of the screen width, for example 1080 → 360 → 180 px, or
        // 1000 → 333 → 166 px. The height is half the dimension resource, so a 240 px dimension
        // loads at 120 px.
        int width = DimenUtils.screenWidth / 3 / 2;
        int height = AppContext.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
        holder.loadImage(R.id.ttdp_news_three_image1, url1, width, height);
        holder.loadImage(R.id.ttdp_news_three_image2, url2, width, height);
        holder.loadImage(R.id.ttdp_news_three_image3, url3, width, height);
    }
}
