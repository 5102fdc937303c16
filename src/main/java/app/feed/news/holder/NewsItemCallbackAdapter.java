/*
 * Turns a NativeAd error into a news item click on the holder's listener, with a null view and the
 * holder's item. onStart and onFinish do nothing.
 */
package app.feed.news.holder;

import app.feed.news.ad.NativeAd;

public class NewsItemCallbackAdapter implements NativeAd.NewsItemListener {
    public final NewsAdHolder listener;

    public NewsItemCallbackAdapter(NewsAdHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        if (listener.listener != null) {
            ((NewsFeedAdapter.ItemListener) listener.listener).onNewsItemClick(null, listener.item);
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart() {

    }
}
