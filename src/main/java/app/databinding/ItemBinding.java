/*
 * Holds the title, icon and subtitle views of a list-item layout and offers a static inflate that
 * builds the binding from a fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  public static final int ROOT_ID = 0;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public ItemBinding(Object bindingComponent, View root, int localFieldCount, TextView view2, ImageView
          view3, TextView view4) {
    super(bindingComponent,root,localFieldCount);
    this.titleText = view2;
    this.iconImage = view3;
    this.subtitleText = view4;
  }

  /**
   * Returns what inflateInternal yields for that layout; attachToRoot decides whether the new view
   * is added to root, as with LayoutInflater.
   */
  public static ItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
          boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, cn.siandroidlu.gdctsoptic.yj.R.layout.wp2, root,
            attachToRoot, null);
  }
}
