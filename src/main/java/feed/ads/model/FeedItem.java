/*
 * Model for one feed entry: content text, type codes, flags, media info, ad data and child
 * entries, with helper methods that read those fields. The type checks compare feedType, which
 * starts at -1, so a new item matches none of them. The child lookups scan children for a level
 * value. The height and duration helpers fall back along videoInfo, imageGroup and plain fields,
 * and VideoInfo parses its JSON only when its duration is still unset.
 */
package feed.ads.model;

import java.util.List;

import org.json.JSONObject;

public class FeedItem {

    // 内容基本字段
    public String contentId;
    public String title;
    public String subtitle;
    public String summary;
    public String desc;
    public String coverUrl;
    public float  ratio;
    public long   expireTime;
    public String toast;

    // 内容类型
    public int     itemType;
    public String  tag;
    public int     lineCount;

    // 来源与展示
    public String source;
    public String brand;

    // 内容标记
    public boolean hasCover;
    public boolean isVideo;           // 视频标记
    public boolean isSelected;

    public int     position;

    // 视频信息
    public VideoInfo videoInfo;

    // 扩展字段
    public String         packageName;
    public int            fallbackHeight;
    public JSONObject     rawJson;
    public JSONObject     extraJson;

    // 广告字段
    public List<AdBase>     adBases;
    public AppKeys          appKeys;

    // 工具方法
    public boolean isBannerType() {
        return feedType == 1871;
    }

    /**
     * 获取子项中第一个 level 为 2 的项。
     */
    public FeedItem getSecondChild() {
        // A null list, an empty list or no match all return null, and null entries are skipped
        // instead of causing a failure.
        if (children == null) return null;
        for (FeedItem child : children) {
            if (child != null && child.level == 2) return child;
        }
        return null;
    }

    /**
     * 获取子项中第一个 level 为 3 的项。
     */
    public FeedItem getThirdChild() {
        // The same scan as getSecondChild, matching level 3 instead.
        if (children == null) return null;
        for (FeedItem child : children) {
            if (child != null && child.level == 3) return child;
        }
        return null;
    }

    /**
     * 是否为信息流内容类型。
     */
    public boolean isFeedType() {
        return feedType == 1870;
    }

    /**
     * 是否为 Draw 类型。
     */
    public boolean isDrawType() {
        return feedType == 49;
    }

    /**
     * 获取内容类型描述。
     */
    public String getMediaType() {
        return isVideo ? "video" : "text";
    }

    /**
     * 获取展示高度：优先取视频信息，其次取图片组，最后取兜底值。
     */
    public int getDisplayHeight() {
        VideoInfo videoInfo = this.videoInfo;
        if (videoInfo != null) {
            // intValue truncates toward zero, so 240.9 gives 240; when videoInfo is present it
            // wins even if its displayHeight is 0.
            return Float.valueOf(videoInfo.displayHeight).intValue();
        }
        ImageGroup imageGroup = this.imageGroup;
        if (imageGroup != null) {
            // The imageGroup ratio itself is truncated to an int, so 1.5 gives 1; fallbackHeight
            // is used only when both videoInfo and imageGroup are null.
            return Float.valueOf(imageGroup.ratio).intValue();
        }
        return fallbackHeight;
    }

    /**
     * 是否有图片信息。
     */
    public boolean hasImageInfo() {
        return imageInfo != null;
    }

    /**
     * 是否置顶保护标记。
     */
    public boolean isPinnedProtected() {
        // The equals call is on the literal, so a null pinnedLabel gives false.
        return "置顶保护".equals(pinnedLabel);
    }

    /**
     * 获取视频时长，必要时先解析视频信息。
     */
    public long getVideoDuration() {
        VideoInfo videoInfo = this.videoInfo;
        if (videoInfo != null) {
            long duration;
            // Parses only when JSON is present and duration is 0 or less; a successful parse
            // replaces duration with the size value, and without video_list.video_1 duration stays
            // as it was.
            if (videoInfo.json != null && videoInfo.duration <= 0L) {
                videoInfo.parseVideoList();
                duration = videoInfo.duration;
            } else {
                duration = videoInfo.duration;
            }
            return duration;
        }
        return 0L;
    }

    public String mediaLabel;
    public String detailUrl;
    public String channelId;
    public List<FeedItem> children;
    public UrlSet urls;
    public List<AdItem> extraValues;
    public TextPair imageInfo;
    public String pinnedLabel;
    public long sortKey;
    public String landingUrl;
    public int imageCount;

    //常规内容
    public String groupId;
    public String videoUrl;
    public int viewCount;
    public long timestamp;
    public long updateTime;
    public String authorName;
    public int clickCount;
    public boolean isTop;
    public boolean isMarked;
    public int sortOrder;

    //状态标记
    public boolean isHidden = false;
    public boolean isRead = false;
    public boolean isFavorite = false;
    public boolean isPinned = false;
    public boolean isLocal = false;
    public int loadCount = 0;
    public int feedType = -1;
    public int level = 0;
    public ImageGroup imageGroup;
    public int rank;
}
