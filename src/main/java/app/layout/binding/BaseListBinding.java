/*
 * Abstract ViewDataBinding base: the constructor receives a RecyclerView, a FrameLayout, a
 * TextView and a ConstraintLayout, but only the component, root and local field count reach
 * ViewDataBinding, and no view is stored.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {
  public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout container, TextView title,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
