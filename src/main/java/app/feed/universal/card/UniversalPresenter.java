/*
 * Starts one content request at a time for the universal widget. The loading flag is set here and
 * cleared by UniversalRequestCallback on both its success and error paths. The request carries a
 * fixed card type and event name plus the scene and article level from params.
 */
package app.feed.universal.card;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.sdk.dp.core.feed.api.ContentIdResolver;
import app.sdk.dp.core.feed.request.RequestParams;
import app.sdk.dp.core.feed.util.Logger2;

public class UniversalPresenter {
    public static final String TAG = "UniversalPresenter";

    public DPWidgetUniversalParams params;
    public UniversalFeedWidget feed;
    public boolean loading = false;

    /**
     * params must be set before a call: the null check only guards the listener notice, while the
     * request fields below read params directly.
     */
    public void loadData(IDPWidgetFactory.Callback callback) {
        if (callback == null) {
            Logger2.log(TAG, "UniversalPresenter IDPWidgetFactory.Callback is null", null);
            return;
        }

        // A second call while a request is in flight returns silently, and its callback is never
        // invoked.
        if (loading) {
            return;
        }

        loading = true;

        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            Logger2.log(TAG, "onDPRequestStart", null);
        }

        UniversalRequestCallback requestCallback = new UniversalRequestCallback(this, callback);
        RequestParams pair = RequestParams.obtain();
        pair.cardType = "open_sv_daoliu_card";
        pair.eventName = "video_universal_interface";
        pair.scene = this.params.mScene;
        pair.articleLevel = this.params.mArticleLevel.getLevel();
        ContentIdResolver.getInstance().resolve(requestCallback, pair, null);
    }

}
