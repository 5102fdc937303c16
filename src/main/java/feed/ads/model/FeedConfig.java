/*
 * Plain feed settings for intervals, refresh limits, ad positions, paging and grid shape, all zero
 * unless set; version, columns, rows and adScale start at 1.
 */
package feed.ads.model;

import java.util.Collections;
import java.util.List;

public class FeedConfig {
    public int mode = 0;
    public int style = 0;

    public int minInterval;
    public int maxInterval;

    public int minRefreshSec;
    public int maxRefreshCount;

    public int minAdPosition;
    public int maxAdPosition;

    public int pageSize;
    public int timeoutSec;
    public int retryCount;

    public int version = 1;
    /**
     * Collections.emptyList() cannot be changed, so assign a new list here instead of adding to
     * this one.
     */
    public List<String> tags = Collections.emptyList();

    public List<String> blockedWords;
    public long lastUpdate;

    public int adInterval;
    public int adLoadDelay;
    public int initialCount;
    public int batchSize;
    public int columns = 1;
    public int rows = 1;
    public int adScale = 1;
}
