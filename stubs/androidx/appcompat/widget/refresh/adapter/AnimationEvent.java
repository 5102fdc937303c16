package androidx.appcompat.widget.refresh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.refresh.LoadMoreView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the refresh library's list adapter: a multi-type adapter over a mutable item list, which shows a
 * {@link XSwipeRefreshLayout.LoadState} item as its load-more footer.
 */
public class AnimationEvent extends MultiTypeAdapter {

    public List<Object> items = new ArrayList<>();
    public LoadMoreView loadMoreView;

    public AnimationEvent() {
        register(XSwipeRefreshLayout.LoadState.class, new FooterDelegate());
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public void setItems(List<?> list) {
        items = new ArrayList<>(list);
    }

    private final class FooterDelegate extends ItemViewDelegate<XSwipeRefreshLayout.LoadState, RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
            loadMoreView = new LoadMoreView(context);
            return new RecyclerView.ViewHolder(loadMoreView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, XSwipeRefreshLayout.LoadState state) {
            ((LoadMoreView) holder.itemView).setLoadState(state);
        }
    }
}
