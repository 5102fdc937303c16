/*
 * Asks params.mListener.onDPNewsFilter which of the given group ids to remove, then posts the
 * removal to adapter.handler. For each returned id, the first matching FeedItem is removed from
 * the data source and a feed_load event with category_name and group_id is sent. A null or empty
 * result changes nothing.
 */
package app.feed.news.holder;

import java.util.List;
import java.util.Map;

import app.feed.news.log.LogEvent;
import feed.ads.model.FeedItem;
import app.feed.news.task.FeedBaseTask;

/**
 * 移除列表内的文章
 */
public class RemoveFeedItemsTask extends FeedBaseTask {

    public final NewsFeedAdapter adapter;
    public final List groupIds;

    public RemoveFeedItemsTask(NewsFeedAdapter adapter, List groupIds) {
        this.adapter = adapter;
        this.groupIds = groupIds;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // The filter callback runs on whatever thread calls run. Only the list change and logging
        // are posted to the handler.
        final List<Long> filtered = this.adapter.params.mListener.onDPNewsFilter(groupIds);
        if (filtered == null || filtered.isEmpty()) {
            return;
        }
        this.adapter.handler.post(new Runnable() {
            @Override
            public void run() {
                NewsFeedAdapter adapter = RemoveFeedItemsTask.this.adapter;
                List<Object> items = adapter.dataSource.items;
                for (Long groupId : filtered) {
                    // The break after a removal stops this scan as soon as the list has changed,
                    // so each returned id removes at most one item.
                    for (Object data : items) {
                        if (data instanceof FeedItem) {
                            FeedItem item = (FeedItem) data;
                            if (Long.compare(item.groupId, groupId) == 0) {
                                adapter.dataSource.removeItem(data);
                                FeedLoadLogger logger = adapter.loadLogger;
                                Map<String, Object> extra = logger.extraParams;
                                // The event takes the logger's category and extraParams plus the
                                // adapter's scene.
                                LogEvent event = new LogEvent(logger.category, "feed_load", adapter.params.mScene, extra);
                                event.putString("category_name", logger.category);
                                event.putLong("group_id", item.groupId);
                                event.send();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
}
