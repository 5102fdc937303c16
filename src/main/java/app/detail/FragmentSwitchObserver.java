/*
 * Turns each value pushed to the page into a child fragment for the hosting PageFragment, or into
 * a visible loading view when no fragment can be chosen. onChanged reads the page's index and
 * pageTag and picks one of three news fragment types from the route kind and the index. It then
 * swaps the result into the page's child fragment container. The host's pendingFragment field is
 * the shared state: removePendingFragment is called before the new fragment is stored there, so
 * the page keeps only the latest choice.
 */
package app.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.siandroidlu.gdctsoptic.yj.R;

import app.log2.Logs;
import app.nav.screens.ScreenTag;
import app.viewstate.RouteState;
import app.storage3.FragmentHelper;
import app.media.model.TaggedValue;
import app.core.ui.page.databinding.PageBinding;
import app.dp.news.detail.NewsFragment;
import app.ui.click2.NewsMultiFragment;
import app.news.feed.list.NewsSingleFragment;
import app.util.text.TextLogHelper;

import common.lang.checks.Preconditions;

import androidx.fragment.app.FragmentManager;
import lib.lifecycle.ValueObserver;
import support.text.StringDecoder;

public final class FragmentSwitchObserver implements ValueObserver {
    public final PageFragment host;

    public FragmentSwitchObserver(PageFragment pageFragment) {
        this.host = pageFragment;
    }

    @Override // platform.lifecycle.ValueObserver
    public final void onChanged(Object obj) {
        Fragment fragment;
        PageFragment pageFragment = this.host;
        TaggedValue result = (TaggedValue) obj;
        PageFragment.Companion companion = PageFragment.Companion;
        Preconditions.checkNotNull(pageFragment, TextLogHelper.decodeBase64Decrypt(new byte[0], 105));
        Preconditions.checkNotNull(result, StringDecoder.decode(new byte[0], 103));
        // Only a TaggedValue for which isZero() is true carries a RouteState; any other value
        // falls through to a null fragment, which leaves the loading view showing.
        if (result.isZero()) {
            RouteState state = (RouteState) result.getValue();
            // A missing RouteState is logged and treated as no fragment, so the page shows its
            // loading view instead of failing.
            if (state == null) {
                Logs.info(ScreenTag.INSTANCE, TextLogHelper.decodeBase64Decrypt(new byte[0], 155), TextLogHelper.decodeBase64Decrypt(new byte[0], 244));
                fragment = null;
            } else if (state.getKind() == 2) {
                NewsFragment.Companion companion2 = NewsFragment.Companion;
                int i = pageFragment.index;
                String str = pageFragment.pageTag;
                Preconditions.checkNotNull(str, TextLogHelper.decodeBase64Decrypt(new byte[0], 78));
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[0], 119), i);
                bundle.putString(TextLogHelper.decodeBase64Decrypt(new byte[0], 222), str);
                NewsFragment newsFragment = new NewsFragment();
                newsFragment.setArguments(bundle);
                fragment = newsFragment;
            } else {
                int i2 = pageFragment.index;
                // For any other kind, index 1 gets a NewsSingleFragment with a null argument,
                // while any other index, for example 0 or 3, gets a NewsMultiFragment built with
                // that index and pageTag.
                if (i2 == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion companion3 = NewsMultiFragment.Companion;
                    String str2 = pageFragment.pageTag;
                    Preconditions.checkNotNull(str2, StringDecoder.decode(new byte[0], 78));
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt(StringDecoder.decode(new byte[0], 119), i2);
                    bundle2.putString(TextLogHelper.decodeBase64Decrypt(new byte[0], 26), str2);
                    NewsMultiFragment newsMultiFragment = new NewsMultiFragment();
                    newsMultiFragment.setArguments(bundle2);
                    fragment = newsMultiFragment;
                }
            }
        } else {
            fragment = null;
        }
        // A chosen fragment replaces the pending one, hides the loading view (8 is View.GONE) and
        // is shown in the child container R.id.q4d with an empty tag; with no fragment, 0
        // (View.VISIBLE) shows the loading view instead.
        if (fragment != null) {
            pageFragment.removePendingFragment();
            pageFragment.pendingFragment = fragment;
            ((PageBinding) pageFragment.getBinding()).loadingView.setVisibility(8);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = pageFragment.getChildFragmentManager();
            Preconditions.checkNotNull(childFragmentManager, StringDecoder.decode(new byte[0], 34));
            fragmentHelper.showFragment(childFragmentManager, fragment, R.id.q4d, "");
        } else {
            ((PageBinding) pageFragment.getBinding()).loadingView.setVisibility(0);
        }
    }
}
