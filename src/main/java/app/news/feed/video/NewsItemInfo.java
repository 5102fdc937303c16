/*
 * Carries one news item's content, widget params and display state. It derives strings for display
 * from them, and each falls back to an empty string when content is missing.
 */
package app.news.feed.video;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import feed.ads.model.FeedItem;
import app.news.feed.core.base.util.ContentIdResolver;
import app.news.feed.core.base.util.ErrorCodes;

public final class NewsItemInfo {
    // 时间格式化
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

    public FeedItem contentInfo;
    public String docId;
    public String category;
    public DPWidgetNewsParams params;
    public long timestamp;
    public String cachedSource;                    // 处理后的来源
    public boolean isExpanded = false;
    public long position = 0;

    // 构建扩展参数
    public Map<String, Object> buildExtraParams() {
        HashMap<String, Object> map = new HashMap<>();
        if (params != null) {
            // Reports where the item was opened, "outside" or "inside", from mIsOutside; with no
            // params the map is empty.
            map.put("end_type", params.mIsOutside ? "outside" : "inside");
        }
        return map;
    }

    public String formatTime() {
        if (contentInfo == null) {
            return "";
        }
        long pt = contentInfo.createTime;
        // Zero or negative means no time, so an empty string is returned.
        if (pt <= 0) {
            return "";
        }
        // createTime is in seconds and is scaled to milliseconds, e.g. 1700000000 becomes
        // 1700000000000.
        return dateFormat.format(pt * 1000);
    }

    public String getScene() {
        return params != null ? params.mScene : null;
    }

    public boolean hasCategory() {
        return !TextUtils.isEmpty(category);
    }

    public String getDisplayTitle() {
        if (contentInfo == null) {
            return "";
        }

        String title = contentInfo.title;
        if (TextUtils.isEmpty(title)) {
            // With no title, a value built from docId and contentKey by ContentIdResolver is shown
            // instead.
            title = ContentIdResolver.resolveId(docId, contentInfo.contentKey);
        }
        return title;
    }

    public String getSubtitle() {
        return contentInfo == null || contentInfo.subtitle == null ? "" : contentInfo.subtitle;
    }

    public String getSourceText() {
        // Normalizes once and caches the result; an empty result is normalized again on each later
        // call.
        if (TextUtils.isEmpty(cachedSource) && contentInfo != null && contentInfo.sourceText != null) {
            cachedSource = ErrorCodes.normalize(contentInfo.sourceText);
        }
        return TextUtils.isEmpty(cachedSource) ? "" : cachedSource;
    }

    public IDPNewsListener getListener() {
        return params != null ? params.mListener : null;
    }
}
