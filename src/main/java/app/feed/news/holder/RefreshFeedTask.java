/*
 * When run, calls refresh(false) on the NewsFeedAdapter it was built with.
 */
package app.feed.news.holder;

/**
 * 刷新信息流
 */
public class RefreshFeedTask implements Runnable {

    public final NewsFeedAdapter owner;

    public RefreshFeedTask(NewsFeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refresh(false);
    }
}
