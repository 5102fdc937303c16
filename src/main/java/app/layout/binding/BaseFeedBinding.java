/*
 * Abstract ViewDataBinding base: the constructor receives a RecyclerView, a TextView and a
 * FrameLayout, but forwards only the component, root and local field count.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFeedBinding extends ViewDataBinding {
  public BaseFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
