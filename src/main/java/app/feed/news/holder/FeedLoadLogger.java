/*
 * Builds and sends a "feed_load" log event for one feed category. The constructor fixes the
 * category and extra map, and reportFeedLoad copies them, with timing and status values, into a
 * LogEvent before sending it.
 */
package app.feed.news.holder;

import java.util.Map;

import app.dp.content.feed.news.log.LogEvent;

/**
 * 数据加载日志处理。
 */
public class FeedLoadLogger {

    public String category;
    public Map<String, Object> extras;

    public FeedLoadLogger(String category, Map<String, Object> extras) {
        this.category = category;
        this.extras = extras;
    }

    public static String enterFrom(String category) {
        return resolveClickLabel(category, false);
    }

    /**
     * Click-related always wins. Otherwise "__all__" gives "click_headline", and any other
     * category, null included, gives "click_category"; for example, ("tech", false) gives
     * "click_category".
     */
    public static String resolveClickLabel(String category, boolean clickRelated) {
        String label;

        if (clickRelated) {
            label = "click_related";
        } else {
            if (!"__all__".equals(category)) {
                label = "click_category";
            } else {
                label = "click_headline";
            }
        }
        return label;
    }

    public void reportFeedLoad(long costTime, int actionType, int pageType, int status, String errorMessage) {
        LogEvent logEvent = new LogEvent(this.category, "feed_load",
                errorMessage, this.extras);
        logEvent.putString("category_name", this.category);
        // enter_from always uses the non-related label, so it never reads "click_related".
        logEvent.putString("enter_from", enterFrom(this.category));
        logEvent.putLong("cost_time", costTime);
        logEvent.putLong("action_type", actionType);
        logEvent.putInt("page_type", pageType);
        logEvent.putInt("status", status);

        logEvent.send();
    }

}
