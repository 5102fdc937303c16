/*
 * Abstract base for the home screen binding, taking the full set of home views in one constructor.
 * Of these, only the content layout, the scrolling header and the title text are kept as public
 * fields. The component, root and local field count pass straight to ViewDataBinding.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView;
import com.dn.cxs.dragonking.weather.widget.CoverScrollView;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

public abstract class HomeViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollHeaderView headerView;

  @NonNull
  public final TextScaleTextView titleView;

  /**
   * Subclasses must pass the views in exactly this parameter order; several share a type, so a
   * swap would still compile but wire the wrong view.
   */
  public HomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeIcon, ImageView netIcon,
      ImageView topbarSettings, LinearLayout topbarLayout, ImageView temperatureSettings,
      CoverScrollView scroll, HomeItemRealView adNetworkView, FrameLayout adSplashView,
      RecyclerView recyclerView, SwipeRefreshLoadingStateLayout refreshLayout,
      TextScaleTextView titleView, Toolbar toolbar, LinearLayout contentLayout, FrameLayout ad,
      AutoInsetView topbar, ScrollHeaderView headerView, ImageView speedSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.headerView = headerView;
  }
}
