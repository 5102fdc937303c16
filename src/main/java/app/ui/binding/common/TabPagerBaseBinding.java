/*
 * Abstract data-binding base for a tabbed pager screen with a FrameLayout adContainer and a tab
 * shadow view. The constructor forwards the common arguments to ViewDataBinding and keeps
 * tabLayout and viewPager as final fields.
 */
package app.ui.binding.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , TabLayout tabLayout
        , View tabLayoutShadow
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
