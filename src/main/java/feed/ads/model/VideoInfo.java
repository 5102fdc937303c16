/*
 * Video metadata that can be filled lazily from a JSON object. The width and height getters call
 * parseVideoList when JSON is set and their stored value is 0 or less, and
 * FeedItem.getVideoDuration does the same for duration. One parse fills all three fields from
 * video_list.video_1.
 */
package feed.ads.model;

import org.json.JSONObject;

import app.util.json.StringDecoder;

public class VideoInfo {
    public JSONObject json;
    public long duration;
    public int videoWidth;
    public int videoHeight;
    public String sourceName;

    public float displayHeight;

    /**
     * 获取视频宽度
     */
    public int getVideoWidth() {
        // A parse triggered here can also overwrite height and duration.
        if(json != null && videoWidth <= 0) {
            // 解析视频列表
            parseVideoList();
            return videoWidth;
        }
        return videoWidth;
    }

    /**
     * 获取视频高度
     */
    public int getVideoHeight() {
        if(json != null && videoHeight <= 0) {
            // 解析视频列表
            parseVideoList();
            return videoHeight;
        }
        return videoHeight;
    }

    /**
     * 从 video_list.video_1 中解析大小与宽高
     */
    public final void parseVideoList() {
        if(json == null) {
            return;
        }
        // Throwable is caught, so a parse error never reaches the caller; any field set before the
        // error keeps its new value.
        try {
            JSONObject videoListJson = StringDecoder.optJSONObject(json, "video_list");
            if(videoListJson != null) {
                JSONObject videoJson = StringDecoder.optJSONObject(videoListJson, "video_1");
                if(videoJson != null) {
                    // All three fields are replaced together once video_1 exists, each with 0
                    // passed as the default; duration takes the size value.
                    this.duration = StringDecoder.optLong(videoJson, "size", 0L);
                    this.videoWidth = StringDecoder.optInt(videoJson, "vwidth", 0);
                    this.videoHeight = StringDecoder.optInt(videoJson, "vheight", 0);
                }
            }
        } catch (Throwable e) {
            // 解析失败时保留原值
        }
    }
}
