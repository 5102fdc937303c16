/*
 * Turns a feed response for a single-video card into a widget or an error. Each outcome is
 * reported to two receivers: the factory callback given at construction and, when the card
 * parameters carry one, the draw listener inside them. On success the first item becomes the
 * widget and every item is flattened into a list of maps for the listener. On failure the code and
 * message are passed on, with the request id when error data is present. Both paths clear the
 * loading flag in the shared CardState before calling out.
 */
package feed.videosingle;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import feed.ads.model.FeedItem;
import feed.log.Logger2;
import feed.net.ErrorCodes;
import feed.net.ResponseListener;
import feed.response.ErrorData;
import feed.response.ResponseData;
import app.util.text.TextLogHelper;

public class VideoSingleCardPresenter implements ResponseListener {
    private static final String TAG = "VideoSingleCardPresenter";
    public final IDPWidgetFactory.Callback callback;
    /**
     * Shared with the caller; this class clears its loading flag and reads requestId, cardParams
     * and channel from it.
     */
    public final CardState state;

    public VideoSingleCardPresenter(CardState state, IDPWidgetFactory.Callback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object data) {
        // Assumes the delivered object is a ResponseData; any other type throws ClassCastException
        // here.
        ResponseData response = (ResponseData) data;
        List<FeedItem> items = response.getItems();
        Logger2.log(TAG, TextLogHelper.newBuilder("video single card response: ").append(items.size()).toString(), null);

        // An empty item list ends as error code -3. Here the loading flag is cleared as well.
        if (items.size() == 0) {
            state.loading = false;
            callback.onError(-3, ErrorCodes.getMessage(-3));
            if (state.cardParams != null && state.cardParams.mListener != null) {
                state.cardParams.mListener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
            }
        } else {
            state.loading = false;
            // Only the first item builds the widget even when the response holds more, and the
            // factory callback hears of success before the listener does.
            callback.onSuccess(new VideoSingleCardWidget(state.requestId, items.get(0), state.cardParams, state.channel));

            List<Map<String, Object>> dataList;
            DPWidgetVideoSingleCardParams cardParams = state.cardParams;
            // With no card params or no listener, listener reporting and the map list are skipped
            // entirely.
            if (cardParams != null && cardParams.mListener != null) {
                List<FeedItem> videoItems = response.getItems();
                if (videoItems.isEmpty()) {
                    state.cardParams.mListener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                    TextLogHelper.reportWithErrorCode(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "VideoSingleCardPresenter", null);
                } else {
                    dataList = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    for (FeedItem mediaCard : videoItems) {
                        // The request id written here comes from the response, not from
                        // state.requestId, which was used for the widget.
                        map.put("req_id", response.requestId);
                        map.put("group_id", mediaCard.groupId);
                        map.put("video_size", TextLogHelper.putPairAndGetLong(map, "title", mediaCard.title, mediaCard, "video_duration"));
                        map.put("category", mediaCard.category);
                        // author_name is omitted for items without an author, so listeners must
                        // not assume the key exists.
                        if (mediaCard.author != null) {
                            map.put("author_name", mediaCard.author.name);
                        }
                        map.put("content_type", mediaCard.getMediaType());
                        map.put("is_stick", mediaCard.isStick);
                        // the helper returns the map that the next item is written into
                        map = TextLogHelper.putListAndAddMap(map, "cover_list", mediaCard.coverList, dataList, map);
                    }


                    // The listener receives the whole list before any map in it is logged.
                    state.cardParams.mListener.onDPRequestSuccess(dataList);
                    // logs each reported map; the helper returns the next index
                    for (int i = 0; i < dataList.size(); ) {
                        StringBuilder builder = TextLogHelper.builderWithInt("onDPRequestSuccess i = ", i, ", map = ");
                        i = TextLogHelper.reportMapWithCodes(dataList.get(i), builder, TAG, null, i, 1);
                    }
                }
            }
        }
    }

    @Override
    public void onError(int code, String msg, Object data) {
        ErrorData errorData = (ResponseData) data;
        TextLogHelper.reportWithThrowable(msg, TextLogHelper.builderWithInt("video single card error: ", code, ", "), TAG, null);
        // The flag is cleared first, so state no longer shows a request in flight when the
        // callback runs.
        state.loading = false;
        callback.onError(code, msg);
        DPWidgetVideoSingleCardParams cardParams = state.cardParams;
        if (cardParams != null) {
            IDPDrawListener listener = cardParams.mListener;
            if (listener != null) {
                // Without error data the listener gets a null map, and the method returns right
                // after logging.
                if (errorData == null) {
                    listener.onDPRequestFail(code, msg, null);
                    Logger2.log(TAG, TextLogHelper.appendIntAndTwoStringsResult(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", msg), null);
                    return;
                }
                // With error data, the request id is the only entry passed to the listener.
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", errorData.requestId);
                state.cardParams.mListener.onDPRequestFail(code, msg, map);
                StringBuilder builder = new StringBuilder();
                builder.append("onDPRequestFail: code = ");
                TextLogHelper.appendIntAndThreeStrings(builder, code, ", msg = ", msg, ", map = ");
                TextLogHelper.reportMapWithThrowable(map, builder, TAG, null);
            }
        }
    }
}
