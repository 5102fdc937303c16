/*
 * Binds a short-video row. It fills in a default title when none is set, builds the source line,
 * shows the duration, and loads the cover through an ImageRequest whose scaling follows the
 * configured fit mode. Fit mode 1 centers the whole image on a placeholder color; any other value
 * crops it to fill the view.
 */
package app.feed.news.holder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import app.util.text.TextLogHelper;
import app.dp.content.feed.news.image.ImageRequest;
import app.dp.content.feed.news.image.ImageRequestData;
import feed.ads.model.FeedItem;
import app.dp.content.feed.news.settings.SuspendBlock;
import app.dp.content.feed.news.utils.AppContext;
import app.dp.content.feed.news.utils.DimenUtils;
import app.dp.content.feed.news.utils.NewsTextUtils;
import app.dp.content.feed.news.view.ItemHolder;

/**
 * 小视频 item view holder
 */
public class NewsVideoHolder extends BaseNewsItemHolder {
    public NewsVideoHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bindView(ItemHolder itemHolder) {
        super.bindView(itemHolder);
        if (this.data == null) {
            return;
        }

        FeedItem feedItem = (FeedItem) this.data;
        // Only a null or empty title is replaced; a non-empty title is not touched here.
        if (TextUtils.isEmpty(feedItem.title)) {
            itemHolder.setText(R.id.ttdp_news_title, AppContext.context.getString(R.string.ttdp_news_draw_video_text));
        }

        // The source line starts with the label and a two-space separator. When a non-empty URL
        // exists, the URL is appended after passing through NewsTextUtils.truncate with 12.
        StringBuilder sb = TextLogHelper.newBuilder("小视频", "  ");
        if (feedItem.urlSet != null && !TextUtils.isEmpty(feedItem.urlSet.url)) {
            sb.append(NewsTextUtils.truncate(feedItem.urlSet.url, 12));
        }
        itemHolder.setText(R.id.ttdp_news_source, sb.toString());

        String imgUrl = null;
        itemHolder.setText(R.id.ttdp_news_tv_video_duration, NewsTextUtils.formatDuration(feedItem.getDisplayHeight()));
        if (feedItem.imageGroup != null) {
            imgUrl = feedItem.imageGroup.url;
        }

        if (imgUrl == null) {
            if (feedItem.images != null && !feedItem.images.isEmpty()) {
                imgUrl = feedItem.images.get(0).title;
            }
        }

        DPRoundImageView imageView = (DPRoundImageView) itemHolder.findViewById(R.id.ttdp_news_video_image);
        imageView.setCornerRadius(SuspendBlock.configProvider().style.cornerRadius);
        // The request is tagged, uses RGB_565 bitmaps (which have no alpha channel), and is marked
        // cropped before the fit mode is applied.
        ImageRequest result = s_2.oO0OOo0(AppContext.context).ooO0OO(imgUrl);
        result.setTag("draw_video");
        result.options.config = Bitmap.Config.RGB_565;
        result.isCropped = true;

        int fitMode = SuspendBlock.configProvider().style.fitMode;
        boolean fullFitMode = fitMode == 1;
        // Any fit mode other than 1, such as 0, crops both the request and the view, so the two
        // scale the same way.
        if (!fullFitMode) {
            result.centerCrop();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            ImageRequestData.ImageOptions options = result.options;
            // Center-inside cannot combine with a crop already set on the options, so that case
            // throws.
            if (options.centerCrop) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            options.centerInside = true;
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // In this mode the corners are set to zero, overriding the radius applied above.
            imageView.setCornerRadius(0);

            String placeholderColor = SuspendBlock.configProvider().style.placeholderColor;
            float mScale = DimenUtils.density;

            // Fall back to black when the configured color cannot be parsed
            try {
                // This call only tests the string. For example, "abc" fails and black is used, so
                // the parse below always gets a valid color.
                Color.parseColor(placeholderColor);
            } catch (Throwable e) {
                placeholderColor = "#000000";
            }
            imageView.setBackgroundColor(Color.parseColor(placeholderColor));
        }
        // Loading starts only after every option is set, and no callback is passed.
        result.into(imageView, null);
    }
}
