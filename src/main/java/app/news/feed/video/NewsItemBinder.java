/*
 * Holds the fragment as an ItemBinder and declares no methods of its own.
 */
package app.news.feed.video;

import app.news.feed.core.ui.common.ItemBinder;

public class NewsItemBinder implements ItemBinder {
    public final DPNewsDetailVideoFragment holder;

    public NewsItemBinder(DPNewsDetailVideoFragment h) {
        this.holder = h;
    }
}
