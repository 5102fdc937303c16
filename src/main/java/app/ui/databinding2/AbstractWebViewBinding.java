/*
 * Base binding for a layout built around a WebView. Its constructor receives all of the layout's
 * views, but only the toolbar binding and the root layout are kept as fields.
 */
package app.ui.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AbstractWebViewBinding extends ViewDataBinding {

  public final AbstractToolbarBinding toolbar;
  public final ConstraintLayout rootLayout;

  /**
   * Arguments must come in this order. The ad container, images, error layout, text, web view and
   * progress bar are accepted but not stored.
   */
  public AbstractWebViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, AbstractToolbarBinding toolbar, ImageView imageOne, ImageView imageTwo, ConstraintLayout errorLayout, TextView textView, ConstraintLayout rootLayout, WebView webView, ProgressBar progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

}
