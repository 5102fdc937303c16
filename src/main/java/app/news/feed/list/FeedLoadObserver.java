/*
 * Handles each load result for a channel list and always stops the refresh spinner first. When the
 * result passes isZero and carries records, the first type-1 record is swapped to the front. Sinks
 * owned by the current page items are closed, and the adapter is rebuilt from the view model with
 * a trailing NORMAL load state. Otherwise the empty view appears only if the adapter has no items.
 * Every result ends by setting the listener's interactive flag to isZero.
 */
package app.news.feed.list;

import androidx.appcompat.widget.refresh.LoadMoreView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.adapter.AnimationEvent;
import support.text.StringDecoder;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.dp.news.key.PageKey;
import app.ui.host.api.HostSink;
import app.log2.Logs;
import app.media.model.TaggedValue;
import app.nav.screens.ScreenTag;
import support.text.StringDecoder;
import app.ui.databinding2.ChildPanelBinding;
import app.viewstate.LifecycleCallbacks;
import app.viewstate.MediaRecord;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 频道子列表：观察 feed 加载结果
 * 1. 将第一个 type 为 1 的项移动到头部
 * 2. 关闭旧列表项持有的资源
 * 3. 重建 adapter 数据，无数据时显示空视图
 */
public final class FeedLoadObserver implements Observer {
    public final NewsSingleFragment listFragment;

    public FeedLoadObserver(NewsSingleFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = 0;
        NewsSingleFragment listFragment = this.listFragment;
        TaggedValue taggedValue = (TaggedValue) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(listFragment, StringDecoder.decode(new byte[0], 239));
        Intrinsics.checkNotNullExpressionValue(taggedValue, StringDecoder.decode(new byte[0], 4));
        ((ChildPanelBinding) listFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (taggedValue.isZero()) {
            List list = (List) taggedValue.getValue();
            // The ternary yields 0 only for a non-null, non-empty list, so this branch always has
            // at least one record.
            if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                NewsSingleViewModel viewModel = (NewsSingleViewModel) listFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[0], 237));
                // Kotlin's toMutableList returns a new ArrayList, which the cast below relies on;
                // reordering touches this copy, not the observed list.
                List cloneList = CollectionsKt.toMutableList(list);
                ArrayList arrayList = (ArrayList) cloneList;
                int size = arrayList.size() - 1;
                MediaRecord mediaRecord = null;
                int i2;
                if (size >= 0) {
                    i = 0;
                    // Linear scan for the first type-1 record. Types [2,3,1,1] stop at i=2. With
                    // no match the loop exits with i equal to size and mediaRecord null.
                    while (true) {
                        int i3 = i + 1;
                        MediaRecord mediaRecord2 = (MediaRecord) arrayList.get(i);
                        if (mediaRecord2.getType() == 1) {
                            mediaRecord = mediaRecord2;
                            break;
                        } else if (i3 > size) {
                            break;
                        } else {
                            i = i3;
                        }
                    }
                }
                i2 = i;
                // Swaps only when a match exists past index 0. [A(2),B(3),C(1)] becomes [C,B,A],
                // so the other records do not keep their order.
                if (!(mediaRecord == null || i2 <= 0)) {
                    arrayList.set(i2, arrayList.get(0));
                    arrayList.set(0, mediaRecord);
                }
                Logs.info(ScreenTag.INSTANCE, StringDecoder.decode(new byte[0], 192), StringDecoder.decode(new byte[0], 63), (Throwable) null);
                // The adapter is attached lazily, on the first result that has data.
                if (((ChildPanelBinding) listFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((ChildPanelBinding) listFragment.getBinding()).recyclerView.setAdapter(listFragment.getAdapter());
                }
                // Owners of the old PageKey items are closed before the item list is replaced
                // below; owners of non-PageKey items are not touched.
                for (Object next : listFragment.getAdapter().items) {
                    if (next instanceof PageKey) {
                        HostSink sink = ((PageKey) next).getOwner();
                        if (sink != null) {
                            sink.close();
                        }
                    }
                }
                AnimationEvent adapter = listFragment.getAdapter();
                // The first argument is true, and the list passed in is the reordered copy.
                List buildItemList = ((NewsSingleViewModel) listFragment.getViewModel()).buildItemList(true, cloneList);
                Objects.requireNonNull(adapter);
                Intrinsics.checkNotNullParameter(buildItemList, "list");
                adapter.items.clear();
                adapter.items.addAll(buildItemList);
                // A second list is built from the fresh items plus LoadState.NORMAL as its last
                // element, and that list is handed to setItems.
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(adapter.items);
                XSwipeRefreshLayout.LoadState loadState = XSwipeRefreshLayout.LoadState.NORMAL;
                arrayList2.add(loadState);
                adapter.setItems(arrayList2);
                adapter.notifyDataSetChanged();
                LoadMoreView loadMoreView = adapter.loadMoreView;
                // loadMoreView can be null, so its state is set only when it exists.
                if (loadMoreView != null) {
                    loadMoreView.setLoadState(loadState);
                }
            } else if (listFragment.getAdapter().items.isEmpty()) {
                ((ChildPanelBinding) listFragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        } else {
            // Results that fail isZero log their code and label, and like empty results they leave
            // existing items in place.
            Logs.info(ScreenTag.INSTANCE, StringDecoder.decode(new byte[0], 55), StringDecoder.decode(new byte[0], 194) + taggedValue.getCode() + StringDecoder.decode(new byte[0], 180) + taggedValue.getLabel(), (Throwable) null);
            if (listFragment.getAdapter().items.isEmpty()) {
                ((ChildPanelBinding) listFragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        }
        // The listener may be null; when present, its interactive flag follows isZero on every
        // result.
        LifecycleCallbacks lifecycleCallbacks = listFragment.getNewsViewModel().getListener();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.setInteractive(taggedValue.isZero());
        }
    }
}
