/*
 * Binds FeedItem entries into two-column grid cards. createView sizes each inflated card to half
 * the RecyclerView's width and remembers that width. bindView then gives the cover a fixed aspect
 * and fills cover, description, author, like count and avatar. A long press on the card sends its
 * anchor view and adapter position to the listener. The recyclerView and listener fields must be
 * set before views are created or bound.
 */
package app.dp.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.dp.adapter.BaseItemBinder;
import app.dp.adapter.ItemViewHolder;
import feed.ads.model.FeedItem;
import app.dp.util.AppContext;
import app.dp.util.DimenUtils;
import app.dp.util.NewsTextUtils;

public class GridVideoCardItem extends BaseItemBinder {

    public RecyclerView recyclerView;
    /**
     * Shared by every card this binder makes. It stays 0 when the RecyclerView had no width yet at
     * creation, and then bindView keeps the cover's layout size.
     */
    public int coverWidth;
    public AdLoader.ClickListener listener;

    @Override
    public Object createView() {
        View view = LayoutInflater.from(AppContext.app).inflate(R.layout.ttdp_item_grid_video_card, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int recyclerViewWidth = recyclerView.getWidth();
            if (recyclerViewWidth > 0) {
                // Example: a 1080px-wide list gives 540px-wide cards.
                int width = recyclerViewWidth / 2;
                lp.width = width;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                coverWidth = width;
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

        ImageView cover = (ImageView) holder.findView(R.id.ttdp_grid_item_cover);
        if (coverWidth > 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)cover.getLayoutParams();
            lp.width = coverWidth;
            // 高宽比
            lp.height = (int)(coverWidth * 1.2108433F);
            cover.setLayoutParams(lp);
        }
        // Tagging the card with its item lets code that holds only the view get back the bound
        // FeedItem.
        holder.findView(R.id.ttdp_grid_item_layout).setTag(news);

        DimenUtils.initScreenSize(AppContext.app);
        int halfScreenWidth = DimenUtils.screenWidth / 2;
        DimenUtils.initScreenSize(AppContext.app);
        // The cover image is requested at half the screen width and half the screen height,
        // whatever the card's measured size.
        holder.loadImage(R.id.ttdp_grid_item_cover, pic, halfScreenWidth, DimenUtils.screenHeight / 2);
        holder.setText(R.id.ttdp_grid_item_desc, news.description);
        holder.setText(R.id.ttdp_grid_item_author, nickname);
        holder.setText(R.id.ttdp_grid_item_like, NewsTextUtils.formatNumber(news.likeCount, 2));
        holder.loadImage(R.id.ttdp_grid_item_avatar, avatarUrl, DimenUtils.dp2px(16.0f), DimenUtils.dp2px(16.0f));

        // 长按
        holder.findView(R.id.ttdp_grid_item_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((GridClickHandlers.OpenRedPacketClickListener) listener).onItemClick(holder.findView(R.id.ttdp_grid_item_anchor_view), position);
                return true;
            }
        });
    }

}
