/*
 * Receives the result of a universal feed request for a UniversalPresenter and fans it out to the
 * factory callback and the params listener. A successful response is filtered to draw-type items,
 * which are stored on the presenter's widget. An error is forwarded as it came. Every path clears
 * presenter.loading before any callback runs, so the presenter can accept a new load. The listener
 * also gets a list of per-item info maps on success, or a map holding the request id on failure.
 */
package app.feed.universal.card;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.dp.core.feed.api.ErrorCodes;
import app.sdk.dp.core.feed.api.ResponseListener;
import feed.ads.model.FeedItem;
import app.sdk.dp.core.feed.response.ResponseData;
import app.sdk.dp.core.feed.util.Logger2;
import app.util.text.TextLogHelper;

public class UniversalRequestCallback implements ResponseListener {

    public final UniversalPresenter presenter;
    public final IDPWidgetFactory.Callback callback;

    public UniversalRequestCallback(UniversalPresenter presenter, IDPWidgetFactory.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void handleResponse(Object result) {
        // The result must be a ResponseData; any other type throws ClassCastException here.
        ResponseData responseData = (ResponseData) result;
        // keep only the items that open in the draw player
        List<FeedItem> drawItems = new ArrayList<>();
        for (FeedItem item : responseData.getItems()) {
            if (item.isDrawType()) {
                drawItems.add(item);
            }
        }
        Logger2.log(UniversalPresenter.TAG, TextLogHelper.newBuilderOf("universal interface response: ").append(drawItems.size()).toString(), null);
        // For example, a response with 5 items and none of draw type reports code -3 to both
        // callback and listener and leaves the widget's cards unchanged.
        if (drawItems.size() == 0) {
            presenter.loading = false;
            if (callback != null) {
                callback.onError(-3, ErrorCodes.getMessage(-3));
            }
            if (presenter.params != null && presenter.params.mListener != null) {
                presenter.params.mListener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
            }
            return;
        }

        presenter.loading = false;
        presenter.feed.cards = drawItems;
        if (callback != null) {
            callback.onSuccess(presenter.feed);
        }

        if (presenter.params == null || presenter.params.mListener == null) {
            return;
        }
        // The listener's info is built from every returned item, not only the draw items handed to
        // the widget.
        List<FeedItem> newsDataList = responseData.getItems();
        if (newsDataList.isEmpty()) {
            presenter.params.mListener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
            TextLogHelper.logWithErrorMessage(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), UniversalPresenter.TAG, null);
        } else {
            List<Map<String, Object>> infoList = new ArrayList<>();
            // The map is reassigned each pass from the helper's return value, so which map the
            // next item fills is decided by putListAndAddMap; infoList receives the maps that
            // helper adds.
            Map<String, Object> infoMap = new HashMap<>();
            for (FeedItem newsData : newsDataList) {
                infoMap.put("req_id", responseData.requestId);
                infoMap.put("group_id", newsData.groupId);
                // video_size holds the long returned by the helper, which is also given the title
                // pair, the item and the duration key.
                infoMap.put("video_size", TextLogHelper.putPairAndGetLong(infoMap, "title", newsData.title, newsData, "video_duration"));
                infoMap.put("category", newsData.category);

                // author_name is put only when the item has a urlSet.
                if (newsData.urlSet != null) {
                    infoMap.put("author_name", newsData.urlSet.authorName);
                }

                infoMap.put("content_type", newsData.getMediaType());
                infoMap.put("is_stick", newsData.stick);

                infoMap = TextLogHelper.putListAndAddMap(infoMap, "cover_list", newsData.coverList, infoList, infoMap);
            }
            presenter.params.mListener.onDPRequestSuccess(infoList);
            // log each reported item
            for (int i = 0; i < infoList.size(); i = TextLogHelper.reportMapWithCodes(infoList.get(i), TextLogHelper.newBuilderStrIntStr("onDPRequestSuccess i = ", i, ", map = "), UniversalPresenter.TAG, null, i, 1)) {
            }
        }
    }

    @Override
    public void handleError(int code, String message, Object result) {
        // The result may be null on error, which is checked below.
        ResponseData responseData = (ResponseData) result;
        Logger2.log(UniversalPresenter.TAG, "universal interface error: " + code + ", " + message, null);
        presenter.loading = false;
        if (callback != null) {
            callback.onError(code, message);
        }

        if (presenter.params == null
                || presenter.params.mListener == null) {
            return;
        }

        // Without response data the listener gets a null map; otherwise it gets a map holding only
        // req_id.
        if (responseData == null) {
            presenter.params.mListener.onDPRequestFail(code, message, null);
            Logger2.log(UniversalPresenter.TAG, TextLogHelper.appendIntAndTwoStringsResult(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", message), null);
        } else {
            Map<String, Object> infoMap = new HashMap<>();
            infoMap.put("req_id", responseData.requestId);
            presenter.params.mListener.onDPRequestFail(code, message, infoMap);
            StringBuilder errorStrings = new StringBuilder();
            errorStrings.append("onDPRequestFail: code = ");
            TextLogHelper.appendIntAndStrings(errorStrings, code, ", msg = ", message, ", map = ");
            TextLogHelper.reportMapWithThrowable(infoMap, errorStrings, UniversalPresenter.TAG, null);
        }
    }
}
