/*
 * Abstract base for ad layout bindings that keeps the root LinearLayout and passes the component,
 * root and field count on to ViewDataBinding.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdBindingBase extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public AdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AdContainerFrameLayout adContainer, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
