/*
 * Binds a text-only news row. It supplies its own layout and leaves all binding to
 * BaseNewsItemHolder, adding nothing after the base call.
 */
package app.feed.news.holder;

import com.bytedance.sdk.dp.R;

import feed.ads.model.FeedItem;
import app.dp.content.feed.news.view.ItemHolder;

/**
 * 无图
 */
public class NewsNoImageHolder extends BaseNewsItemHolder {

    public NewsNoImageHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_no_image;
    }

    @Override
    public void bindView(ItemHolder itemHolder) {
        super.bindView(itemHolder);

    }
}
