/*
 * Binding for a list screen that includes a toolbar layout and holds a swipe-refresh container and
 * a recycler view. The included toolbar has its own binding, so invalidation, pending checks,
 * execution and the lifecycle owner are mirrored on it. Two dirty values are used: 2 is set by
 * invalidateAll and 1 by a change reported from the toolbar binding; executeBindings clears both,
 * then runs the toolbar's own pending bindings.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class RefreshListBinding extends ViewDataBindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Sizes the include table to the four lookup slots and registers one included layout under the
    // root.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0,
        new String[]{},
        new int[]{},
        new int[]{R.layout.puf});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.i5_, 2);
    VIEWS_WITH_IDS.put(R.id.b3l, 3);
  }

  public long mDirtyFlags = -1L;

  public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  // Takes the views found once by the binding lookup
  private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observed-field count, the toolbar binding being the single observed field
    // with local id 0.
    super(bindingComponent, root, 1, (AbstractToolbarBinding) bindings[1], (XSwipeRefreshLayout) bindings[2], (XRecyclerView) bindings[3], (ConstraintLayout) bindings[0]);
    if (this.toolbarLayout != null) {
      // Linking the toolbar back to this binding lets its rebind requests be handled by this
      // binding.
      this.toolbarLayout.mContainingBinding = this;
    }
    this.rootLayout.setTag(null);
    root.setTag(R.id.o9l, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    // Marking the toolbar dirty too makes the next executeBindingsOn run its bindings.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((AbstractToolbarBinding) object, fieldId);
    }

    return false;
  }

  /**
   * Only field id 0 sets value 1 in the flags and returns true; any other id returns false and
   * leaves the flags unchanged.
   */
  private boolean onChangeToolbarLayout(AbstractToolbarBinding toolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the toolbar's observers on the same lifecycle as this screen.
    this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }
}
