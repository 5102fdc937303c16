/*
 * Binds FeedItem entries into two-column grid tiles that carry a close button. createView sizes
 * each tile from calcItemWidth with a fixed height-to-width ratio. bindView fills cover,
 * description, author, like count and avatar, and applies text sizes from ConfigProvider. Tapping
 * the close button sends that view and the adapter position to the listener. The recyclerView and
 * listener fields must be set before use.
 */
package app.dp.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.dp.adapter.BaseItemBinder;
import app.dp.adapter.ItemViewHolder;
import feed.ads.model.FeedItem;
import app.dp.style.ConfigProvider;
import app.dp.util.AppContext;
import app.dp.util.DimenUtils;
import app.dp.util.NewsTextUtils;

public class GridVideoItem extends BaseItemBinder {

    public RecyclerView recyclerView;
    public AdLoader.ClickListener listener;

    public static int calcItemWidth(int recyclerViewWidth) {
        // 间距 1dp
        int width = recyclerViewWidth / 2 - DimenUtils.dp2px(1.0f);
        return width;
    }

    @Override
    public Object createView() {
        View view = LayoutInflater.from(AppContext.app).inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int recyclerViewWidth = recyclerView.getWidth();
            if (recyclerViewWidth > 0) {
                lp.width = calcItemWidth(recyclerViewWidth);
                // 高宽比
                lp.height = (int)(calcItemWidth(recyclerViewWidth) * 1.6149733F);
            }
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public boolean isForType(Object o, int position) {
        return o instanceof FeedItem;
    }

    @Override
    public void bindView(ItemViewHolder holder, final Object item, final int position) {
        if (holder == null || !(item instanceof FeedItem)) return;
        final FeedItem news = (FeedItem) item;
        String pic = news.imageGroup != null ? news.imageGroup.url : null;
        // Without an image group, the first ad item's title is used as the cover image source.
        if (pic == null && news.adItems != null && !news.adItems.isEmpty()) {
            pic = news.adItems.get(0).title;
        }
        String nickname = news.urlSet != null ? news.urlSet.nickname : null;
        String avatarUrl = news.urlSet != null ? news.urlSet.avatarUrl : null;

        holder.findView(R.id.ttdp_grid_item_layout).setTag(news);

        holder.findView(R.id.ttdp_grid_item_cover).setVisibility(View.VISIBLE);
        DimenUtils.initScreenSize(AppContext.app);
        int halfScreenWidth = DimenUtils.screenWidth / 2;
        DimenUtils.initScreenSize(AppContext.app);
        // The cover image is requested at half the screen width and half the screen height,
        // whatever the tile's measured size.
        holder.loadImage(R.id.ttdp_grid_item_cover, pic, halfScreenWidth, DimenUtils.screenHeight / 2);

        holder.setText(R.id.ttdp_grid_item_desc, news.description);
        // Text sizes are read from ConfigProvider on every bind, so changes there reach tiles as
        // they are rebound.
        float desTextSize = ConfigProvider.getInstance().textConfig.desTextSize;
        ((TextView) holder.findView(R.id.ttdp_grid_item_desc)).setTextSize(desTextSize);

        holder.setText(R.id.ttdp_grid_item_author, NewsTextUtils.ellipsize(nickname, 12));
        float authorTextSize = ConfigProvider.getInstance().textConfig.authorTextSize;
        ((TextView) holder.findView(R.id.ttdp_grid_item_author)).setTextSize(authorTextSize);

        holder.setText(R.id.ttdp_grid_item_like, NewsTextUtils.formatNumber(news.likeCount, 2) + "");
        holder.loadImage(R.id.ttdp_grid_item_avatar, avatarUrl, DimenUtils.dp2px(10.0f), DimenUtils.dp2px(10.0f));

        // 关闭按钮
        DimenUtils.expandTouchArea(holder.findView(R.id.ttdp_grid_item_close), DimenUtils.dp2px(20.0f));
        holder.setOnClickListener(R.id.ttdp_grid_item_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GridClickHandlers.OpenRedPacketClickListener) listener).onItemClick(holder.findView(R.id.ttdp_grid_item_close), position);
            }
        });
    }

}
