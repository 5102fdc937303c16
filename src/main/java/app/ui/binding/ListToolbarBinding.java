/*
 * Exposes the RecyclerView and toolbar of a toolbar-over-list layout; the placeholder and inset
 * views given to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ListToolbarBinding extends ViewDataBinding {

  public static final int layoutId = 0;


  public final RecyclerView list;


  public final TextToolbar toolbar;

  /**
   * The parameter order follows the subclass's binding slots 3, 4, 1 and 2.
   */
  public ListToolbarBinding(Object bindingComponent,
      View view, int i,
      View placeholderView,
      RecyclerView recyclerView,
      AutoInsetView autoInsetView,
      TextToolbar textToolbar) {
    super(bindingComponent, view, i);
    this.list = recyclerView;
    this.toolbar = textToolbar;
  }
}
