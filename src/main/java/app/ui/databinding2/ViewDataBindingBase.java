/*
 * Base binding for a toolbar above a refreshable list. The constructor takes every view but keeps
 * only the toolbar binding and the root layout as fields.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ViewDataBindingBase extends ViewDataBinding {

  public final AbstractToolbarBinding toolbarLayout;
  public final ConstraintLayout rootLayout;

  /**
   * The refresh layout and recycler view are accepted but not stored.
   */
  public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, AbstractToolbarBinding toolbarLayout, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.rootLayout = rootLayout;
  }

}
