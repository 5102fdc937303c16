/*
 * Declares the view fields and the view-model slot for a screen with a toolbar, an ad container, a
 * title, an action button and a banner. FrameToolbarBindingImpl fills these fields from its view
 * array and implements setViewModel so that setting a view model schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.signin.vm.GetUpEarlyViewModel;

public abstract class FrameToolbarBinding extends ViewDataBinding {

  public static final int layoutId = 0;


  public final FrameLayout adContainer;


  public final AppCompatButton actionButton;


  public final TextToolbar toolbar;


  public final AppCompatTextView titleView;

  /**
   * Receives nine views but keeps only four as fields; titleView takes the second text view, which
   * the subclass passes from binding slot 2.
   */
  public FrameToolbarBinding(Object bindingComponent, View view, int i,
      FrameLayout frameLayout,
      AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2,
      AutoInsetView autoInsetView,
      AppCompatButton appCompatButton,
      AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4,
      TextToolbar textToolbar) {
    super(bindingComponent, view, i);
    this.adContainer = frameLayout;
    this.actionButton = appCompatButton;
    this.toolbar = textToolbar;
    this.titleView = appCompatTextView2;
  }


  public GetUpEarlyViewModel viewModel;

  public abstract void setViewModel(
      GetUpEarlyViewModel viewModel);
}
