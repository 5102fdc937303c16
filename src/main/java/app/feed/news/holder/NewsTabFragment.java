/*
 * Hosts a strip of channel tabs over a ViewPager of news feed pages. loadChannels fills channels
 * with the configured "feed"-type channels for the params' scene and registers eventListener on
 * the event bus. onViewCreated turns those channels into pager items, picks the starting page and
 * wires up the tab strip. currentPosition is shared by the page listener, the visibility
 * callbacks, refresh and scrollToTop, which forward their work to the page at that index.
 * onDestroyView unregisters the listener, and destroy drops the cache entries keyed by the params'
 * hash.
 */
package app.feed.news.holder;

import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.bunews.tab.NewsViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.feed.news.sdk.core.bus.NewsEvent;
import app.feed.news.sdk.core.bus.NewsEventBus;
import app.feed.news.sdk.core.bus.NewsEventListener;
import app.feed.news.sdk.core.cache.NewsCacheManager;
import app.feed.news.sdk.core.config.ConfigProvider;
import app.feed.news.sdk.core.event.NewsChannelEvent;
import feed.ads.model.AdConfig;
import app.ui.mvp.NewsChildFragmentBase;
import app.ui.mvp.PresenterFragment;
import app.ui.mvp.ViewAttachable;
import app.feed.news.sdk.core.util.AppContext;
import app.feed.news.sdk.core.util.DimenUtils;
import app.feed.news.sdk.ui.widget.tab.NewsTabPageItem;
import app.feed.news.sdk.ui.widget.tab.NewsTabPagerAdapter;

import compat.fragment.app.SupportFragmentManager;

public class NewsTabFragment extends PresenterFragment implements NewsTabView {
    public NewsPagerSlidingTab tabStrip;
    public NewsViewPager viewPager;

    public NewsTabPagerAdapter pagerAdapter;
    /**
     * Filled only by loadChannels. An empty list leaves the pager without items.
     */
    public List<AdConfig.NewsChannel> channels = new ArrayList<>();
    /**
     * Index of the selected page. It is written by pageChangeListener and onViewCreated, and read
     * by refresh, scrollToTop and the visibility forwarding.
     */
    public int currentPosition;
    /**
     * Page whose channel should be shown first. At -1 getCurrentChannelId finds no tab and returns
     * an empty id.
     */
    public int pendingPosition = -1;
    public DPWidgetNewsParams newsParams;

    public ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Only the selected index is tracked; the scroll callbacks are no-ops.
                    if (currentPosition != position) {
                        currentPosition = position;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

    public NewsEventListener eventListener = new NewsEventListener() {
        @Override
        public void onEvent(NewsEvent evt) {
            // Finds the first tab that passes the check below, updates it through oO0OOo0 and
            // refreshes its page. It returns early when there is no adapter yet or no tab matches.
            if (evt instanceof NewsChannelEvent) {
                if (pagerAdapter == null) {
                    return;
                }
                int postion = -1;
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    NewsPagerSlidingTab.o0o00O0_2 tabInfo = pagerAdapter.getTab(i);
                    if ("".contentEquals(tabInfo.oO0OOo0) || "".contentEquals(tabInfo.oO0OOo0)) {
                        postion = i;
                        break;
                    }
                }
                if (postion < 0) {
                    return;
                }
                NewsChannelEvent channelEvt = (NewsChannelEvent) evt;
                if (channelEvt.state == 1) {
                    pagerAdapter.getTab(postion).oO0OOo0("");
                    pagerAdapter.refreshPage(postion);
                } else {
                    pagerAdapter.getTab(postion).oO0OOo0("");
                    pagerAdapter.refreshPage(postion);
                }
            }
        }
    };

    @Override
    public void onViewCreated(View view) {
        setLuckScene(AppContext.buildLuckScene(getLuckScene(), DPLuck.SCENE_NEWS_FEED_TABS));

        tabStrip = (NewsPagerSlidingTab) findView(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findView(R.id.ttdp_news_vp_content);

        // The adapter needs the child fragment manager of whichever fragment type hosts this view,
        // support or framework.
        if (isSupportFragment()) {
            SupportFragmentManager childFragmentManager = supportFragment.getChildFragmentManager();
            pagerAdapter = new NewsTabPagerAdapter(getHostActivity(),
                    childFragmentManager, newsParams);
        } else {
            FragmentManager childFragmentManager = frameworkFragment.getChildFragmentManager();
            pagerAdapter = new NewsTabPagerAdapter(getHostActivity(),
                    childFragmentManager, newsParams);
        }

        List<NewsTabPageItem> tabPageItems = new ArrayList<>();
        // With no channels the item list becomes null. The pager then gets an adapter with no
        // pages, and the selection block below is skipped.
        if (channels.isEmpty()) {
            tabPageItems = null;
        } else {
            for (AdConfig.NewsChannel channel : channels) {
                NewsPagerSlidingTab.o0o00O0_2 tabInfo = new NewsPagerSlidingTab.o0o00O0_2(channel.category, channel.name);
                NewsTabPageItem item = new NewsTabPageItem(tabInfo);
                if ("".contentEquals(item.tab.oO0OOo0) &&
                        ConfigProvider.getInstance().settings.channelStyle == 0) {
                    item.tab.oO0OOo0("");
                }
                if ("".contentEquals(item.tab.oO0OOo0) &&
                        ConfigProvider.getInstance().settings.channelStyle == 1) {
                    item.tab.oO0OOo0("");
                }
                tabPageItems.add(item);
            }
        }
        viewPager.setAdapter(pagerAdapter);
        if (tabPageItems != null && !tabPageItems.isEmpty()) {
            int limit = tabPageItems.size();
            // The limit is mOffscreenPageLimit when that is positive, otherwise the tab count, and
            // it is then clamped to 1..count. With 5 tabs, a limit of 8 gives 5, a limit of 0
            // gives 5 and a limit of 2 gives 2.
            int pageLimit =
                    newsParams != null && newsParams.mOffscreenPageLimit > 0 ? newsParams.mOffscreenPageLimit : limit;
            pageLimit = pageLimit < 1 ? 1 : pageLimit;
            pageLimit = pageLimit > limit ? limit : pageLimit;
            viewPager.setOffscreenPageLimit(pageLimit);
            // The adapter's items are replaced wholesale, not merged, before it is notified.
            pagerAdapter.pageItems.clear();
            pagerAdapter.pageItems.addAll(tabPageItems);
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.notifyDataSetChanged();
            int position;
            // The start page is the item whose tab oo00o00O equals the id from
            // getCurrentChannelId. An empty id or no match falls back to page 0.
            if (getCurrentChannelId() != null && pagerAdapter != null) {
                String channelId = getCurrentChannelId();
                position = -1;
                if (pagerAdapter.pageItems != null && !TextUtils.isEmpty(channelId)) {
                    // find the page whose tab belongs to the pending channel
                    for (int i = 0; i < pagerAdapter.pageItems.size(); i++) {
                        NewsTabPageItem pageItem = pagerAdapter.pageItems.get(i);
                        if (pageItem != null && pageItem.tab != null && channelId.equals(pageItem.tab.oo00o00O)) {
                            position = i;
                            break;
                        }
                    }
                }
                if (position < 0) {
                    position = 0;
                }
            } else {
                position = 0;
            }
            currentPosition = position;
            // A saved last_selected_item_pos overrides the computed start page and is applied
            // without animation. Otherwise the computed page is selected with the pager's default
            // scrolling.
            if (getSavedState() != null && getSavedState().containsKey("last_selected_item_pos")) {
                currentPosition = getSavedState().getInt("last_selected_item_pos");
                viewPager.setCurrentItem(currentPosition, false);
            } else {
                viewPager.setCurrentItem(currentPosition);
            }
        }
        // The strip is bound only after the pager has its adapter and current item.
        // pageChangeListener is what keeps currentPosition in step with tab changes.
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(pageChangeListener);
        tabStrip.setRoundCornor(true);
        tabStrip.setEnableIndicatorAnim(true);
        String indicatorColor = ConfigProvider.getInstance().settings.indicatorColor;
        float density = DimenUtils.density;
        // fall back when the configured color can't be parsed
        try {
            Color.parseColor(indicatorColor);
        } catch (Throwable e) {
            indicatorColor = "";
        }
        tabStrip.setIndicatorColor(Color.parseColor(indicatorColor));
        // The indicator is 20 dp converted to pixels, e.g. 60 px at density 3.
        tabStrip.setIndicatorWidth(DimenUtils.dp2px(20f));
    }

    @Override
    public void destroy() {
        if (newsParams != null) {
            // Removes cache entries keyed by the same params hash that NewsCellFactory stores as
            // paramsHash. Without params there is nothing to remove.
            NewsCacheManager.getInstance().remove(newsParams.hashCode());
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibility) {
        super.onVisibilityChanged(isVisibility);
        // Visibility is forwarded only to the page at currentPosition, and only once the adapter
        // exists and has that page.
        if (pagerAdapter != null && currentPosition >= 0) {
            NewsChildFragmentBase item = pagerAdapter.getPage(currentPosition);
            if (item != null) {
                item.onVisibilityChanged(isVisibility);
            }
        }
    }

    @Override
    public void onUserVisibleChanged(boolean isUserVisible) {
        super.onUserVisibleChanged(isUserVisible);
        // Same forwarding as onVisibilityChanged, but for user-visible changes.
        if (pagerAdapter != null && currentPosition >= 0) {
            NewsChildFragmentBase item = pagerAdapter.getPage(currentPosition);
            if (item != null) {
                item.onUserVisibleChanged(isUserVisible);
            }
        }
    }

    @Override
    public void refresh() {
        // Nothing is refreshed while the host activity is missing or finishing, so no page work
        // starts during teardown.
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        if (pagerAdapter != null) {
            pagerAdapter.refreshPage(currentPosition);
        }
    }

    @Override
    public void scrollToTop() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        if (pagerAdapter != null) {
            // The page is looked up directly in pages by currentPosition. A missing page or layout
            // manager makes this a no-op.
            NewsFeedPage page = pagerAdapter.pages.get(currentPosition);
            if (page != null) {
                LinearLayoutManager layoutManager = page.layoutManager;
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Remove event listener
        NewsEventBus eventBus = NewsEventBus.getInstance();
        NewsEventListener listener = eventListener;
        // requireNonNull throws NullPointerException if getInstance returned null. A failure
        // inside remove itself is swallowed so view teardown still completes.
        Objects.requireNonNull(eventBus);
        try {
            eventBus.listeners.remove(listener);
        } catch (Throwable e) {
        }
    }

    public String getCurrentChannelId() {
        if (!TextUtils.isEmpty(null)) {
            return null;
        }
        // Returns the id of the tab at pendingPosition, or an empty string when no position is
        // pending or the tab has no id. pagerAdapter must already exist whenever pendingPosition
        // is 0 or more.
        String channelId = "";
        if (pendingPosition >= 0) {
            NewsPagerSlidingTab.o0o00O0_2 tab = pagerAdapter.getTab(pendingPosition);
            if (tab != null && tab.oo00o00O != null) {
                channelId = tab.oo00o00O;
            }
        }
        return channelId;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_news_frag_tabs;
    }

    @Override
    public void loadChannels(Bundle savedInstanceState) {
        // Cleared first so that repeated calls don't pile up duplicate channels. Null params fall
        // back to an empty scene string.
        channels.clear();
        List<AdConfig.NewsChannel> list = this.channels;
        String scene;
        if (newsParams == null) {
            scene = "";
        } else {
            scene = newsParams.mScene;
        }
        List<AdConfig.NewsChannel> tempList = new ArrayList<>();
        List<AdConfig.NewsChannel> newsChannels =
                ConfigProvider.getInstance().getChannels(scene);
        if (newsChannels != null && !newsChannels.isEmpty()) {
            for (AdConfig.NewsChannel newsChannel : newsChannels) {
                if (newsChannel == null) {
                    continue;
                }
                // Only channels whose type is "feed", compared case-insensitively, are kept, and
                // null entries are skipped. For example, types FEED, video and null yield one
                // channel.
                if ("feed".equalsIgnoreCase(newsChannel.type)) {
                    tempList.add(newsChannel);
                }
            }
        }
        list.addAll(tempList);
        // Registers on every call. onDestroyView is where the listener is removed again.
        NewsEventBus.getInstance().register(eventListener);
    }

    @Override
    public ViewAttachable createPresenter() {
        return new NewsFeedChildFragment();
    }

    @Override
    public void onDataChanged(boolean forceRefresh, List data) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
