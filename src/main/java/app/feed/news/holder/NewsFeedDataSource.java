/*
 * Adapter whose cells come from a NewsCellFactory built with the category, params, listener and
 * cache key. findItemById scans the items linearly.
 */
package app.feed.news.holder;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.List;

import app.feed.news.ad.NewsCacheKey;
import app.feed.news.list.BaseNewsListAdapter;
import feed.ads.model.FeedItem;

public class NewsFeedDataSource extends BaseNewsListAdapter {

    public NewsFeedDataSource(NewsFeedDataSource.OnNewsItemClickListener listener, NewsCacheKey cacheKey, DPWidgetNewsParams params, String category) {
        super(new NewsCellFactory(category, params, listener, cacheKey));
    }

    public final FeedItem findItemById(long id) {
        List<Object> items = this.items;
        if (items == null) {
            return null;
        }
        // Entries that are not FeedItem are skipped. The first match wins, and null is returned
        // when the list is null or nothing matches.
        for (Object object : items) {
            if (object instanceof FeedItem) {
                FeedItem item = (FeedItem) object;
                if (Long.compare(item.groupId, id) == 0) {
                    return item;
                }
            }
        }
        return null;
    }

    public interface OnNewsItemClickListener {
    }
}
