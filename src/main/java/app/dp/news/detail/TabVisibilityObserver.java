/*
 * Responds to a Boolean flag for a news screen, throwing if it is null. When the flag is true it
 * hides the progress bar, builds a content SDK widget from the view model's params and shows that
 * widget's fragment in a container of the host's child fragment manager. When it is false it
 * starts SDK initialization with the host's context.
 */
package app.dp.news.detail;

import android.content.Context;

import support.text.StringDecoder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.feed.action.DpSdkInitializer;
import app.storage3.FragmentHelper;
import support.text.StringDecoder;
import app.ui.databinding2.AbstractProgressBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 资讯 Tab 观察：
 * - 为 true 时隐藏加载条并挂载 SDK Fragment
 * - 否则初始化 SDK
 */
public final class TabVisibilityObserver implements Observer {
    public final NewsFragment newsFragment;

    public TabVisibilityObserver(NewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsFragment newsFragment = this.newsFragment;
        Boolean booleanValue = (Boolean) obj;
        // Both null checks run before the Boolean is unboxed, so a null value fails here with a
        // described exception instead of a bare NullPointerException at the branch.
        Intrinsics.checkNotNullParameter(newsFragment, StringDecoder.decode(new byte[0], 46));
        Intrinsics.checkNotNullExpressionValue(booleanValue, StringDecoder.decode(new byte[0], 240));
        if (booleanValue) {
            ((AbstractProgressBinding) newsFragment.getBinding()).progressBar.setVisibility(8);
            NewsConfig newsConfig = (NewsConfig) newsFragment.getViewModel();
            int i = newsFragment.newsId;
            Objects.requireNonNull(newsConfig);
            IDPWidget iDPWidget;
            // A newsId of 1 selects the single-tab widget; every other value, including 0, falls
            // through to the multi-tab widget.
            if (i == 1) {
                iDPWidget = DPSdk.factory().createNewsOneTab(newsConfig.createParams());
                Intrinsics.checkNotNullExpressionValue(iDPWidget, StringDecoder.decode(new byte[0], 210));
            } else {
                iDPWidget = DPSdk.factory().createNewsTabs(newsConfig.createParams());
                Intrinsics.checkNotNullExpressionValue(iDPWidget, StringDecoder.decode(new byte[0], 255));
            }
            Fragment fragment = iDPWidget.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, StringDecoder.decode(new byte[0], 111));
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            // The child manager ties the SDK fragment to newsFragment's own lifecycle, not to the
            // activity's.
            FragmentManager childFragmentManager = newsFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode(new byte[0], 189));
            // The helper places the fragment in the container q4d with an empty tag.
            fragmentHelper.showFragment(childFragmentManager, fragment, R.id.q4d, "");
            return;
        }
        DpSdkInitializer dpSdkInitializer = DpSdkInitializer.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // false value arrives.
        Context requireContext = newsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[0], 130));
        // init is called statically; the INSTANCE read above is not used for the call.
        DpSdkInitializer.init(requireContext);
    }
}
