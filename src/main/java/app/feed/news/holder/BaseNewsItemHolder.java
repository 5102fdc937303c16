/*
 * Binds a FeedItem's title, stick badge, source, comment count and read state into an ItemHolder.
 * Each colour comes from ConfigProvider, with a hard-coded fallback whenever the configured string
 * makes Color.parseColor throw. bindView also sends an "other" report through params.mListener and
 * wires the dislike button. onItemClick opens DPDrawPlayActivity for draw-type items and
 * DPNewsDetailActivity for all others, reports the click, then marks the item read on the item and
 * in ReadStateCache, so the next bindView colours the title as read. Subclasses supply the layout
 * and call super.bindView before binding their own views.
 */
package app.feed.news.holder;

import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

import app.news.feed.video.NewsItemInfo;
import feed.ads.model.FeedItem;
import app.feed.news.settings.ConfigProvider;
import app.feed.news.util.AppContext;
import app.feed.news.util.DimenUtils;
import app.feed.news.util.Logger2;
import app.feed.news.util.NewsTextUtils;
import app.feed.news.util.ReadStateCache;
import app.feed.news.view.ItemHolder;

public abstract class BaseNewsItemHolder extends BaseHolder<FeedItem> {

    public BaseNewsItemHolder(FeedItem data) {
        super(data);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void bindView(ItemHolder holder) {
        // Nothing is bound when either is missing, and every step below relies on a non-null item.
        if (holder == null || item == null) {
            return;
        }
        FeedItem feedItem = item;
        // Tagging the root layout with the item lets code that holds only the view read the data
        // back.
        holder.findView(R.id.ttdp_news_item_view_layout).setTag(feedItem);
        holder.setText(R.id.ttdp_news_title, feedItem.title);
        holder.setColorHex(R.id.ttdp_news_title, ConfigProvider.getInstance().config.titleColor);

        // 置顶信息
        if (feedItem.isStick) {
            holder.setVisible(R.id.ttdp_news_stick, true);
            String stickColor = ConfigProvider.getInstance().config.stickColor;
            // This parse only validates the string. Any Throwable, such as from a null or
            // malformed config value, swaps in #FA3E40, so the parse on the setColor line cannot
            // fail.
            try {
                Color.parseColor(stickColor);
            } catch (Throwable e) {
                stickColor = "#FA3E40";
            }
            holder.setColor(R.id.ttdp_news_stick, Color.parseColor(stickColor));
        } else {
            holder.setVisible(R.id.ttdp_news_stick, false);
        }

        // 来源
        holder.setText(R.id.ttdp_news_source, NewsTextUtils.ellipsize(feedItem.source, 12));
        holder.setColorHex(R.id.ttdp_news_source, ConfigProvider.getInstance().config.sourceTint);
        // Same validate-then-fallback pattern as the stick badge, with #999999 as the default.
        String sourceColor = ConfigProvider.getInstance().config.sourceColor;
        try {
            Color.parseColor(sourceColor);
        } catch (Throwable e) {
            sourceColor = "#999999";
        }
        holder.setColor(R.id.ttdp_news_source, Color.parseColor(sourceColor));
        // 评论数
        holder.setText(R.id.ttdp_news_comment_count, String.valueOf(feedItem.commentCount));
        holder.setColorHex(R.id.ttdp_news_comment_count, ConfigProvider.getInstance().config.commentTint);
        String commentColor = ConfigProvider.getInstance().config.commentColor;
        try {
            Color.parseColor(commentColor);
        } catch (Throwable e) {
            commentColor = "#999999";
        }
        holder.setColor(R.id.ttdp_news_comment_count, Color.parseColor(commentColor));
        holder.setColorHex(R.id.ttdp_news_comment_text, ConfigProvider.getInstance().config.commentTint);
        // The comment label reads commentColor, the same config value as the count, so the two
        // share one colour.
        String commentTextColor = ConfigProvider.getInstance().config.commentColor;
        try {
            Color.parseColor(commentTextColor);
        } catch (Throwable e) {
            commentTextColor = "#999999";
        }
        holder.setColor(R.id.ttdp_news_comment_text, Color.parseColor(commentTextColor));

        // 文章已读状态
        if (feedItem.clicked || ReadStateCache.getInstance().isRead(feedItem.groupId)) {
            // 已点击
            holder.setColor(R.id.ttdp_news_title, AppContext.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            // Unread items use the configured default title colour, falling back to #222222. Read
            // items get the resource colour above, the same one onItemClick applies at once.
            String titleDefaultColor = ConfigProvider.getInstance().config.titleDefaultColor;
            try {
                Color.parseColor(titleDefaultColor);
            } catch (Throwable e) {
                titleDefaultColor = "#222222";
            }
            holder.setColor(R.id.ttdp_news_title, Color.parseColor(titleDefaultColor));
        }

        // 上报
        if (this.params != null && this.params.mListener != null) {
            // This report is sent on each bindView call, not only the first.
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("group_id", feedItem.groupId);
            extra.put("category_name", category);
            extra.put("enter_from", FeedLoadLogger.enterFrom(category));
            this.params.mListener.onDPNewsOtherC(extra);
        }

        // 不喜欢按钮
        final View view = holder.findView(R.id.ttdp_news_item_dislike);
        // Layouts without a dislike view stop binding here.
        if (view == null) {
            return;
        }
        // The 20dp expansion is converted to pixels for the current density before it is applied.
        DimenUtils.setTouchArea(view, DimenUtils.dpToPx(20.0F));

        // Stuck and pinned-protected items cannot be disliked, so their button is hidden and no
        // listener is set.
        if (feedItem.isStick || feedItem.isPinnedProtected()) {
            holder.setVisible(R.id.ttdp_news_item_dislike, false);
        } else {
            holder.setVisible(R.id.ttdp_news_item_dislike, true);

            // The click passes the dislike view and the holder's item to the listener. item is
            // read when the click happens, not when bindView ran.
            View.OnClickListener dislikeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        ((NewsFeedAdapter.ItemListener) listener).onNewsItemClick(view, item);
                    }
                }
            };

            // The listener is set again on every bind, replacing the one from the row's previous
            // item.
            holder.findView(R.id.ttdp_news_item_dislike).setOnClickListener(dislikeListener);
        }
    }

    @Override
    public void onItemClick(ItemHolder holder, int position) {
        if (item == null) {
            return;
        }
        FeedItem feedItem = item;
        if (feedItem.isDrawType()) {
            Logger2.log("NewsItemView", "click news draw video item, start draw video page", null);
            if (this.params == null) {
                // Without params, the call gets empty strings for both ad ids and the scene, null
                // listeners, and 64.0F in the slot that params.mReportTopPadding fills below.
                DPDrawPlayActivity.O00000(feedItem, "", "", "", null, null, 64.0F, null);
            } else {
                HashMap<String, Object> extra = new HashMap<>();
                // end_type is "outside" when mIsOutside is true and "inside" otherwise.
                extra.put("end_type", this.params.mIsOutside ? "outside" : "inside");
                DPDrawPlayActivity.O00000(feedItem, this.params.mNewsDrawAdCodeId, this.params.mNewsDrawNativeAdCodeId, this.params.mScene, this.params.mListener, this.params.mAdListener, this.params.mReportTopPadding, extra);
            }
        } else {
            Logger2.log("NewsItemView", "click news item, start news detail page", null);
            // The detail page always receives position 0 and a collapsed state, and docId carries
            // the feed category.
            NewsItemInfo newsItemInfo = new NewsItemInfo();
            newsItemInfo.isExpanded = false;
            newsItemInfo.position = 0L;
            newsItemInfo.docId = category;
            newsItemInfo.contentInfo = feedItem;
            newsItemInfo.params = params;
            DPNewsDetailActivity.oOOooOoo(newsItemInfo);
        }

        // The click report carries more fields than the bind report. author_name is added only
        // when an author is present.
        if (this.params != null && this.params.mListener != null) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("group_id", feedItem.groupId);
            extra.put("category_name", category);
            extra.put("enter_from", FeedLoadLogger.enterFrom(category));
            extra.put("content_type", feedItem.isVideo ? "video" : "text");
            extra.put("title", feedItem.title);
            extra.put("video_duration", feedItem.getDisplayHeight());
            extra.put("video_size", feedItem.getVideoDuration());
            extra.put("category", feedItem.category);
            if (feedItem.author != null) {
                extra.put("author_name", feedItem.author.name);
            }
            extra.put("is_stick", feedItem.isStick);
            extra.put("cover_list", feedItem.coverList);
            this.params.mListener.onDPNewsItemClick(extra);
        }

        // Setting clicked and recording groupId in ReadStateCache means bindView's read check
        // matches through either one. The title is recoloured right away, without waiting for a
        // rebind.
        feedItem.clicked = true;
        holder.setColor(R.id.ttdp_news_title, AppContext.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        ReadStateCache.getInstance().markRead(feedItem.groupId);
    }
}
