/*
 * Base type for a screen binding with a nested toolbar binding, a progress bar, a view pager, a
 * tab layout and a constraint root. Each is kept in a final field set once by the constructor
 * after the ViewDataBinding setup.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

abstract public class AbstractTabPagerBinding extends ViewDataBinding {

  /**
   * Holds a child binding object rather than a view, so callers reach the toolbar's own views
   * through it.
   */
  public final AbstractToolbarBinding toolbar;
  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public AbstractTabPagerBinding(Object bindingComponent, View root, int localFieldCount, AbstractToolbarBinding toolbar, ProgressBar progressBar, ViewPager viewPager, ConstraintLayout rootLayout, TabLayout tabLayout) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
  }

}
